// Stand-in for React Native's module spec: the provider of a native module or view manager.
package com.facebook.react.bridge;

public final class ModuleSpec {
    public static final Companion Companion = new Companion();

    public final Object provider;

    private ModuleSpec(Object provider) {
        this.provider = provider;
    }

    public static final class Companion {
        public ModuleSpec viewManagerSpec(Object provider) {
            return new ModuleSpec(provider);
        }
    }
}
