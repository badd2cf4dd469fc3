/*
 * Carries one conference POST to run off the caller's thread, and settles a promise with its
 * outcome.
 */
package unnamed;

import org.json.JSONObject;

/** A conference request to the push server: its JSON answer resolves the promise, a failure rejects it. */
public final class ConferenceRequestTask implements Runnable {
    public final PushAccount account;
    public final PushSession session;
    public final String path;
    public final JSONObject body;
    public final ResolveCallback resolve;
    public final RejectCallback reject;
    public final int kind;

    public ConferenceRequestTask(PushAccount account, PushSession session, String path, JSONObject body,
                                 ResolveCallback resolve, RejectCallback reject, int kind) {
        this.account = account;
        this.session = session;
        this.path = path;
        this.body = body;
        this.resolve = resolve;
        this.reject = reject;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object answer;
        try {
            // SipCore.toValue turns the push server's JSON answer into plain values for
            // JavaScript.
            answer = SipCore.toValue(PushHttp.post(account, session, path, body));
        } catch (Exception e) {
            reject.invoke(e);
            return;
        }
        // resolve runs outside the try, so an error thrown while resolving is not reported as a
        // rejection. For a finished request, exactly one of the two callbacks runs.
        resolve.invoke(answer);
    }
}
