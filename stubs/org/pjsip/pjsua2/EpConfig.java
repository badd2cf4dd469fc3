// Stand-in for pjsua2's endpoint configuration (the SIP stack is not reachable here).
package org.pjsip.pjsua2;

/**
 * Empty here, while pjsua2's EpConfig holds UA, log and media settings.
 */
public class EpConfig {
}
