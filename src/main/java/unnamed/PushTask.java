/*
 * Sends one POST to the push server as a Runnable: run passes the path, account, session and JSON
 * body it was built with to PushHttp.post.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** A push server request whose answer nobody waits for; a failure is logged. */
public final class PushTask implements Runnable {
    public final String path;
    public final PushAccount account;
    public final PushSession session;
    public final JSONObject body;
    public final int kind;

    public PushTask(String path, PushAccount account, PushSession session, JSONObject body, int kind) {
        this.path = path;
        this.account = account;
        this.session = session;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            PushHttp.post(account, session, path, body);
        } catch (Exception e) {
            // Every Exception is caught, so a failed request never escapes run; only the message
            // is logged, not the stack trace.
            Log.w("SipCore", path + " failed: " + e.getMessage());
        }
    }
}
