// Stand-in for pjsua2's transfer progress callback parameter.
package org.pjsip.pjsua2;

/**
 * There is no cont field, which pjsua2 lets the callback clear to stop further notifications.
 */
public class OnCallTransferStatusParam {
    private final int statusCode;
    private final String reason;
    private final boolean finalNotify;

    OnCallTransferStatusParam(int statusCode, String reason, boolean finalNotify) {
        this.statusCode = statusCode;
        this.reason = reason;
        this.finalNotify = finalNotify;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getReason() {
        return reason;
    }

    public boolean getFinalNotify() {
        return finalNotify;
    }
}
