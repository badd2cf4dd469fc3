/*
 * Holds one SIP account's settings and converts them three ways. toAccountConfig builds the pjsua2
 * AccountConfig used to register, toJson and fromJson move the settings to and from the stored
 * account entry, and describe gives the map shown to the app.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.pjsip.pjsua2.AccountConfig;
import org.pjsip.pjsua2.AccountNatConfig;
import org.pjsip.pjsua2.AuthCredInfo;
import org.pjsip.pjsua2.pjmedia_srtp_use;

/** The settings of one SIP registration; the username is the extension. */
public final class PushSession {
    public final String server;
    public final int port;
    public final String transport;
    public final String username;
    public final String password;
    public final String displayName;
    public final String srtp;
    public final int expires;
    public final boolean verifyServerCert;
    public final List<IceServerConfig> iceServers;
    /**
     * Always the same string as username; PushHttp uses it as the login for the push server.
     */
    public final String extension;

    public PushSession(String server, int port, String transport, String username, String password,
                       String displayName, String srtp, int expires, boolean verifyServerCert,
                       List<IceServerConfig> iceServers) {
        this.server = server;
        this.port = port;
        this.transport = transport;
        this.username = username;
        this.password = password;
        this.displayName = displayName;
        this.srtp = srtp;
        this.expires = expires;
        this.verifyServerCert = verifyServerCert;
        this.iceServers = iceServers;
        this.extension = username;
    }

    public AccountConfig toAccountConfig() {
        AccountConfig config = new AccountConfig();
        String user = "sip:" + username + "@" + server;
        config.setIdUri(displayName != null ? "\"" + displayName + "\" <" + user + ">" : user);
        // A port of 0 or less leaves the port out: port 5061 gives sip:pbx.example:5061, and port
        // 0 gives sip:pbx.example.
        String registrar = "sip:" + server + (port > 0 ? ":" + port : "");
        // udp adds no parameter; any other transport is appended, so tls gives
        // sip:pbx.example;transport=tls.
        config.getRegConfig().setRegistrarUri(transport.equals("udp") ? registrar : registrar + ";transport=" + transport);
        config.getRegConfig().setTimeoutSec(expires);
        // Realm "*" lets these credentials answer a challenge from any realm; data type 0 marks a
        // plain-text password.
        config.getSipConfig().getAuthCreds().add(new AuthCredInfo("digest", "*", username, 0, password));
        // Only "mandatory" and "optional" turn SRTP on; any other value, including a misspelling,
        // disables it.
        config.getMediaConfig().setSrtpUse(srtp.equals("mandatory") ? pjmedia_srtp_use.PJMEDIA_SRTP_MANDATORY
                : srtp.equals("optional") ? pjmedia_srtp_use.PJMEDIA_SRTP_OPTIONAL : pjmedia_srtp_use.PJMEDIA_SRTP_DISABLED);
        AccountNatConfig nat = config.getNatConfig();
        // ICE is on whenever any ICE server is listed, even one without a TURN url.
        nat.setIceEnabled(!iceServers.isEmpty());
        for (IceServerConfig ice : iceServers) {
            for (String url : ice.urls) {
                // Only the first url starting with turn: across all servers is used, with its
                // prefix cut, so turn:host:3478 gives host:3478. A turns: url does not match.
                if (url.startsWith("turn:") && !nat.getTurnEnabled()) {
                    nat.setTurnEnabled(true);
                    nat.setTurnServer(url.substring("turn:".length()));
                    // Missing credentials become empty strings.
                    nat.setTurnUserName(ice.username != null ? ice.username : "");
                    nat.setTurnPassword(ice.credential != null ? ice.credential : "");
                }
            }
        }
        return config;
    }

    public JSONObject toJson() throws JSONException {
        JSONArray ice = new JSONArray();
        for (IceServerConfig server : iceServers) {
            ice.put(new JSONObject().put("urls", new JSONArray(server.urls))
                    .put("username", server.username).put("credential", server.credential));
        }
        // JSONObject.put drops a null displayName, username or credential, so fromJson reads it
        // back as null through optString.
        return new JSONObject().put("server", server).put("port", port).put("transport", transport)
                .put("username", username).put("password", password).put("displayName", displayName)
                .put("srtp", srtp).put("expires", expires).put("verifyServerCert", verifyServerCert)
                .put("iceServers", ice);
    }

    /**
     * A required field that is missing or of the wrong type throws JSONException; getSavedAccount
     * treats that as no saved account.
     */
    public static PushSession fromJson(JSONObject json) throws JSONException {
        List<IceServerConfig> ice = new ArrayList<>();
        JSONArray servers = json.getJSONArray("iceServers");
        for (int i = 0; i < servers.length(); i++) {
            JSONObject server = servers.getJSONObject(i);
            JSONArray stored = server.getJSONArray("urls");
            List<String> urls = new ArrayList<>();
            for (int u = 0; u < stored.length(); u++) {
                urls.add(stored.getString(u));
            }
            ice.add(new IceServerConfig(server.optString("username", null), server.optString("credential", null), urls));
        }
        return new PushSession(json.getString("server"), json.getInt("port"), json.getString("transport"),
                json.getString("username"), json.getString("password"), json.optString("displayName", null),
                json.getString("srtp"), json.getInt("expires"), json.getBoolean("verifyServerCert"), ice);
    }

    // What the app may show of a saved account: everything but the password.
    public Map<String, Object> describe() {
        // Also leaves out the ICE servers and the certificate setting.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("server", server);
        map.put("port", port);
        map.put("transport", transport);
        map.put("username", username);
        map.put("displayName", displayName);
        map.put("srtp", srtp);
        map.put("expires", expires);
        return map;
    }
}
