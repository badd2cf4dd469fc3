// Stand-in for pjsua2's int list.
package org.pjsip.pjsua2;

public class IntVector extends java.util.ArrayList<Integer> {
}
