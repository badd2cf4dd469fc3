// Stand-in for pjsua2's audio media: a port of the endpoint's conference bridge.
package org.pjsip.pjsua2;

public class AudioMedia {
    private final int portId;

    AudioMedia(int portId) {
        this.portId = portId;
    }

    public int getPortId() {
        return portId;
    }

    public void startTransmit(AudioMedia sink) {
        Endpoint.instance().connect(portId, sink.portId, true);
    }

    public void stopTransmit(AudioMedia sink) {
        Endpoint.instance().connect(portId, sink.portId, false);
    }

    public ConfPortInfo getPortInfo() {
        return new ConfPortInfo(Endpoint.instance().listeners(portId));
    }
}
