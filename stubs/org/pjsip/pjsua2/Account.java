// Stand-in for pjsua2's account. No network: registration is answered from the account's own config
// (2xx with the configured expiry when it has credentials, 401 without; expiry 0 on unregistration).
// As pjsua2 does, it refuses an id or registrar URI without a host, and a registrar over a transport
// that the endpoint lacks.
package org.pjsip.pjsua2;

public class Account {
    AccountConfig config;
    volatile boolean registered;

    public void create(AccountConfig config, boolean makeDefault) {
        String registrar = config.getRegConfig().getRegistrarUri();
        // These are unchecked exceptions, whereas pjsua2 reports such errors as a checked
        // Exception carrying the PJSIP status.
        if (Endpoint.host(config.getIdUri()).isEmpty() || !registrar.isEmpty() && Endpoint.host(registrar).isEmpty()) {
            throw new IllegalArgumentException("Invalid URI (PJSIP_EINVALIDURI)");
        }
        if (!registrar.isEmpty() && !Endpoint.instance().hasTransport(Endpoint.transportType(registrar))) {
            throw new IllegalStateException("Unsupported transport (PJSIP_EUNSUPTRANSPORT)");
        }
        this.config = config;
        Endpoint.instance().addAccount(this);
        if (!config.getRegConfig().getRegistrarUri().isEmpty()) {
            setRegistration(true);
        }
    }

    public void setRegistration(boolean renew) {
        Endpoint.instance().register(this, renew);
    }

    public boolean isValid() {
        return config != null && Endpoint.instance().hasAccount(this);
    }

    public void shutdown() {
        Endpoint.instance().removeAccount(this);
    }

    /**
     * Only removes the account, whereas pjsua2's delete also frees the native object.
     */
    public void delete() {
        shutdown();
    }

    public void onIncomingCall(OnIncomingCallParam prm) {
    }

    public void onRegState(OnRegStateParam prm) throws Exception {
    }
}
