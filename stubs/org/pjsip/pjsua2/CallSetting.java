// Stand-in for pjsua2's per-operation call setting.
package org.pjsip.pjsua2;

public class CallSetting {
    private long flag;

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public long getFlag() {
        return flag;
    }
}
