// Stand-in for React Native's performance markers: keeps the logged markers in order.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ReactMarker {
    public static final List<ReactMarkerConstants> logged = new ArrayList<>();

    private ReactMarker() {
    }

    /**
     * Records only; React Native notifies listeners.
     */
    public static synchronized void logMarker(ReactMarkerConstants name, int instanceKey) {
        logged.add(name);
    }
}
