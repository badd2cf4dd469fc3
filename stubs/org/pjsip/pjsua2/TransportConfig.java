// Stand-in for pjsua2's transport settings.
package org.pjsip.pjsua2;

public class TransportConfig {
    private long port;
    private final TlsConfig tlsConfig = new TlsConfig();

    public void setPort(long port) {
        this.port = port;
    }

    public long getPort() {
        return port;
    }

    public TlsConfig getTlsConfig() {
        return tlsConfig;
    }
}
