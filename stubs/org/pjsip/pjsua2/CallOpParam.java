// Stand-in for pjsua2's call operation parameter.
package org.pjsip.pjsua2;

public class CallOpParam {
    private int statusCode;
    private final CallSetting opt = new CallSetting();

    public CallOpParam() {
    }

    /**
     * The argument is ignored, while pjsua2 fills opt with default call settings when it is true.
     */
    public CallOpParam(boolean useDefaultCallSetting) {
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public CallSetting getOpt() {
        return opt;
    }
}
