// Stand-in for pjsua2's SRTP use constants.
package org.pjsip.pjsua2;

public final class pjmedia_srtp_use {
    public static final int PJMEDIA_SRTP_DISABLED = 0;
    public static final int PJMEDIA_SRTP_OPTIONAL = 1;
    public static final int PJMEDIA_SRTP_MANDATORY = 2;
}
