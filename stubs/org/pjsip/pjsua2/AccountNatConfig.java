// Stand-in for pjsua2's account NAT traversal settings (ICE and TURN).
package org.pjsip.pjsua2;

public class AccountNatConfig {
    private boolean iceEnabled;
    private boolean turnEnabled;
    private String turnServer = "";
    private String turnUserName = "";
    private String turnPassword = "";

    public void setIceEnabled(boolean iceEnabled) {
        this.iceEnabled = iceEnabled;
    }

    public boolean getIceEnabled() {
        return iceEnabled;
    }

    public void setTurnEnabled(boolean turnEnabled) {
        this.turnEnabled = turnEnabled;
    }

    public boolean getTurnEnabled() {
        return turnEnabled;
    }

    public void setTurnServer(String turnServer) {
        this.turnServer = turnServer;
    }

    public String getTurnServer() {
        return turnServer;
    }

    public void setTurnUserName(String turnUserName) {
        this.turnUserName = turnUserName;
    }

    /**
     * The TURN user name and password have setters but no getters here, unlike pjsua2.
     */
    public void setTurnPassword(String turnPassword) {
        this.turnPassword = turnPassword;
    }
}
