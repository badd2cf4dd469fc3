/*
 * Makes authenticated JSON POSTs to the push server. post builds the URL from the account's base
 * url and the path, signs in with Basic auth from the session's extension and password, and adds
 * the push token. It then sends the body and parses the answer; the single-thread executor is
 * where callers queue such requests.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/** Requests to the push server, made one at a time on the "push-http" thread. */
public final class PushHttp {
    /**
     * One thread, so queued requests run strictly one after another.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));

    /**
     * Posts the JSON body to the push server path. The extension signs in with its SIP credentials and
     * the device's push token goes along; a 2xx answer's JSON body is returned.
     */
    public static JSONObject post(PushAccount account, PushSession session, String path, JSONObject body)
            throws IOException, JSONException {
        // Trailing slashes are stripped before the path is appended, so a base ending in "//" plus
        // "/conference/7" leaves a single slash before conference.
        HttpURLConnection connection = (HttpURLConnection) new URL(account.url.replaceAll("/+$", "") + path).openConnection();
        // Allows 15 s to connect and 30 s for each read.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            String credentials = session.extension + ":" + session.password;
            // NO_WRAP keeps line breaks out of the header value.
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            if (account.token != null) {
                connection.setRequestProperty("X-Push-Token", account.token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status outside 200–299 throws with the code, and the error body is not read: 204
            // passes, while 401 throws "HTTP 401".
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) >= 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            String text = answer.toString("UTF-8").trim();
            // An empty or blank answer gives an empty object, so callers always get JSON.
            return text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } finally {
            // disconnect runs on every path, including thrown errors.
            connection.disconnect();
        }
    }
}
