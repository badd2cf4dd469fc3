// Stand-in for pjsua2's call media callback parameter.
package org.pjsip.pjsua2;

public class OnCallMediaStateParam {
}
