// Stand-in for pjsua2's call info snapshot. States: 1 calling, 2 incoming, 3 early, 4 connecting,
// 5 confirmed, 6 disconnected.
package org.pjsip.pjsua2;

public class CallInfo {
    private final int id;
    private final int state;
    private final int lastStatusCode;
    private final String lastReason;
    private final String remoteUri;
    private final String callIdString;
    private final CallMediaInfoVector media;

    /**
     * pjsua2's constructor is public and takes no arguments.
     */
    CallInfo(int id, int state, int lastStatusCode, String lastReason, String remoteUri, String callIdString,
             CallMediaInfoVector media) {
        this.id = id;
        this.state = state;
        this.lastStatusCode = lastStatusCode;
        this.lastReason = lastReason;
        this.remoteUri = remoteUri;
        this.callIdString = callIdString;
        this.media = media;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getLastStatusCode() {
        return lastStatusCode;
    }

    public String getLastReason() {
        return lastReason;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public String getCallIdString() {
        return callIdString;
    }

    public CallMediaInfoVector getMedia() {
        return media;
    }
}
