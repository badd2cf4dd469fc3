// Stand-in for React Native's native animated module.
package com.facebook.react.animated;

public final class NativeAnimatedModule {
}
