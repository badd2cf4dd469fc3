// Stand-in for the softphone's push server, on 127.0.0.1 at a port chosen at start. It takes what the
// module posts: "/ready" (the extension is reachable by its push token) and "/conference/..." requests,
// signed in with the extension's SIP credentials; each conference request's nonce is used once.
package com.velnera.softphone;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushServer implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();
    /** Push token by extension, as "/ready" reported it. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Every request taken, as "path body". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public PushServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Gives the extension an account on this server. */
    public PushServer account(String extension, String password) {
        passwords.put(extension, password);
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(path + " " + body);
            String extension = signedIn(exchange.getRequestHeaders().getFirst("Authorization"));
            if (!exchange.getRequestMethod().equals("POST")) {
                answer(exchange, 405, new JSONObject().put("error", "POST only"));
            } else if (extension == null) {
                answer(exchange, 401, new JSONObject().put("error", "not signed in"));
            } else if (path.equals("/ready")) {
                String token = exchange.getRequestHeaders().getFirst("X-Push-Token");
                if (token != null) {
                    tokens.put(extension, token);
                }
                answer(exchange, 200, new JSONObject().put("ok", true));
            } else if (path.startsWith("/conference/")) {
                JSONObject request = new JSONObject(body);
                if (!nonces.add(request.optString("nonce"))) {
                    answer(exchange, 409, new JSONObject().put("error", "nonce used"));
                    return;
                }
                answer(exchange, 200, new JSONObject().put("room", path.substring("/conference/".length()))
                        .put("from", extension).put("request", request));
            } else {
                answer(exchange, 404, new JSONObject().put("error", "no such path"));
            }
        } catch (JSONException e) {
            answer(exchange, 400, new JSONObject());
        } finally {
            exchange.close();
        }
    }

    private String signedIn(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String[] credentials = new String(Base64.getDecoder().decode(authorization.substring(6)),
                StandardCharsets.UTF_8).split(":", 2);
        return credentials.length == 2 && credentials[1].equals(passwords.get(credentials[0])) ? credentials[0] : null;
    }

    private static void answer(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
