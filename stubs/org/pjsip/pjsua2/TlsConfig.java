// Stand-in for pjsua2's TLS transport settings.
package org.pjsip.pjsua2;

public class TlsConfig {
    private boolean verifyServer;

    public void setVerifyServer(boolean verifyServer) {
        this.verifyServer = verifyServer;
    }

    public boolean getVerifyServer() {
        return verifyServer;
    }
}
