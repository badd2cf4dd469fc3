// Stand-in for React Native's JavaScript executor factory.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
}
