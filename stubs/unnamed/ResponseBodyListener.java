// Stand-in for Expo fetch's body callbacks: kind 0 resolves the body bytes, kind 1 its UTF-8 text.
package unnamed;

import expo.modules.fetch.NativeResponse;

import java.nio.charset.StandardCharsets;

public final class ResponseBodyListener implements Runnable {
    private final NativeResponse response;
    private final PromiseContinuation promise;
    private final int kind;

    public ResponseBodyListener(NativeResponse response, PromiseContinuation promise, int kind) {
        this.response = response;
        this.promise = promise;
        this.kind = kind;
    }

    @Override
    public void run() {
        byte[] body = response.body();
        promise.resolve(kind == 0 ? body : new String(body, StandardCharsets.UTF_8));
    }
}
