// Stand-in for pjsua2's account media settings.
package org.pjsip.pjsua2;

/**
 * Only the SRTP use setting of pjsua2's media settings.
 */
public class AccountMediaConfig {
    private int srtpUse;

    public void setSrtpUse(int srtpUse) {
        this.srtpUse = srtpUse;
    }

    public int getSrtpUse() {
        return srtpUse;
    }
}
