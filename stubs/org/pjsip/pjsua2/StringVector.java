// Stand-in for pjsua2's string list.
package org.pjsip.pjsua2;

public class StringVector extends java.util.ArrayList<String> {
}
