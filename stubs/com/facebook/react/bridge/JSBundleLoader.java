// Stand-in for React Native's JS bundle loader.
package com.facebook.react.bridge;

public abstract class JSBundleLoader {
}
