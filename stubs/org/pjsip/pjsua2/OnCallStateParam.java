// Stand-in for pjsua2's call state callback parameter.
package org.pjsip.pjsua2;

/**
 * pjsua2's event field e is absent here.
 */
public class OnCallStateParam {
}
