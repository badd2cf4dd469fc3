// Stand-in for the worklets networking helper; a() makes a new one.
package com.swmansion.worklets.networking;

public final class Networking {
    public static Networking a() {
        return new Networking();
    }
}
