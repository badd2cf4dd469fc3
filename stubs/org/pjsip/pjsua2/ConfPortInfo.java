// Stand-in for pjsua2's conference port info: the ports this port transmits to.
package org.pjsip.pjsua2;

public class ConfPortInfo {
    private final IntVector listeners;

    ConfPortInfo(IntVector listeners) {
        this.listeners = listeners;
    }

    public IntVector getListeners() {
        return listeners;
    }
}
