// Stand-in for React Native's bridgeless host: x counts the host instances.
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReactHostImpl {
    public static final AtomicInteger x = new AtomicInteger();

    private ReactHostImpl() {
    }
}
