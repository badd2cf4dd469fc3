// Stand-in for OkHttp's RealCall.
package unnamed;

public final class RealHttpCall implements HttpCall {
    public volatile boolean canceled;

    /**
     * Only sets the flag, while OkHttp's RealCall also cancels the call's live exchange.
     */
    public void cancel() {
        canceled = true;
    }
}
