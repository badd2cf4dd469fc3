/*
 * Implements a Kotlin two-argument function whose behaviour is fixed by the variant number given
 * at construction. Variants 0 to 3 take a camera view and a nullable value, and apply either that
 * value or a fixed default. Higher variants take an argument array, and some take a promise
 * continuation as the second argument. Those branches build callbacks around the promise and pass
 * them on to other objects or to an executor. Every branch that does not throw returns Unit, so
 * any result reaches the caller through the promise rather than through the return value.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velnera.sipcore.PushOptions;

import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.records.CameraMode;
import expo.modules.camera.records.VideoQuality;
import expo.modules.camera.records.VideoStabilizationMode;
import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeResponse;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONObject;

// Camera view property setters (0-3) and async fetch / push functions (4 and up), selected by variant.
public final class BridgeFunction implements Function2 {
    /**
     * Fixed at construction and read on every invoke to pick a branch. Values 0 to 8 have their
     * own cases, and any other value, negative ones included, runs the default push branch.
     */
    public final int variant;

    public BridgeFunction(int variant) {
        this.variant = variant;
    }

    public BridgeFunction(BridgeOwner owner, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.variant) {
                case 0: {
                    ExpoCameraView view = (ExpoCameraView) obj;
                    Float zoom = (Float) obj2;
                    // A null value resets zoom to 0. Either way, setZoom runs only when the new
                    // value differs from the current one: a current zoom of 2.0 and an incoming
                    // 2.0 makes no call.
                    if (zoom != null) {
                        float value = zoom.floatValue();
                        if (view.getZoom() != value) {
                            view.setZoom(value);
                        }
                    } else if (view.getZoom() != 0.0F) {
                        view.setZoom(0.0F);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ExpoCameraView view = (ExpoCameraView) obj;
                    CameraMode mode = (CameraMode) obj2;
                    // Cases 1 to 3 follow the same pattern as zoom. Their defaults for null are
                    // PICTURE, VIDEO1080P and AUTO.
                    if (mode != null) {
                        if (view.getCameraMode() != mode) {
                            view.setCameraMode(mode);
                        }
                    } else if (view.getCameraMode() != CameraMode.PICTURE) {
                        view.setCameraMode(CameraMode.PICTURE);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ExpoCameraView view = (ExpoCameraView) obj;
                    VideoQuality quality = (VideoQuality) obj2;
                    if (quality != null) {
                        if (view.getVideoQuality() != quality) {
                            view.setVideoQuality(quality);
                        }
                    } else if (view.getVideoQuality() != VideoQuality.VIDEO1080P) {
                        view.setVideoQuality(VideoQuality.VIDEO1080P);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ExpoCameraView view = (ExpoCameraView) obj;
                    VideoStabilizationMode mode = (VideoStabilizationMode) obj2;
                    if (mode != null) {
                        if (view.getVideoStabilizationMode() != mode) {
                            view.setVideoStabilizationMode(mode);
                        }
                    } else if (view.getVideoStabilizationMode() != VideoStabilizationMode.AUTO) {
                        view.setVideoStabilizationMode(VideoStabilizationMode.AUTO);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Only args[0] is read here, and the second argument is ignored.
                    Object[] args = (Object[]) obj;
                    ((NativeResponse) args[0]).Z();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Object[] args = (Object[]) obj;
                    PromiseContinuation promise = (PromiseContinuation) obj2;
                    NativeResponse nativeResponse = (NativeResponse) args[0];
                    // b0 receives a set holding only BODY_COMPLETED and a listener built from this
                    // response and the promise. Case 6 is identical except that it passes 1
                    // instead of 0 to the listener.
                    nativeResponse.b0(BodyEventSet.of(BodyEvent.BODY_COMPLETED), new ResponseBodyListener(nativeResponse, promise, 0));
                    return Unit.INSTANCE;
                }
                case 6: {
                    Object[] args = (Object[]) obj;
                    PromiseContinuation promise = (PromiseContinuation) obj2;
                    NativeResponse nativeResponse = (NativeResponse) args[0];
                    nativeResponse.b0(BodyEventSet.of(BodyEvent.BODY_COMPLETED), new ResponseBodyListener(nativeResponse, promise, 1));
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Like case 4, this reads only args[0], here as a request, and ignores the
                    // second argument.
                    Object[] args = (Object[]) obj;
                    ((NativeRequest) args[0]).Q();
                    return Unit.INSTANCE;
                }
                case 8: {
                    Object[] args = (Object[]) obj;
                    PromiseContinuation promise = (PromiseContinuation) obj2;
                    String path = (String) args[0];
                    String body = (String) args[1];
                    // Both callbacks wrap the same promise. Each branch below ends either by
                    // calling reject or by queuing a task that is given both callbacks.
                    ResolveCallback resolve = new ResolveCallback(3, promise);
                    RejectCallback reject = new RejectCallback(promise, 2);
                    // If the path does not contain "/conference/", the promise is rejected
                    // and nothing is queued.
                    if (!StringsKt.contains(path, "/conference/", false)) {
                        reject.invoke(new IllegalArgumentException("Not a conference path: ".concat(path)));
                    } else {
                        PushClient pushClient = SipCore.pushClient;
                        PushAccount account;
                        // A missing push client and a client with no account both lead to the same
                        // not-configured rejection.
                        if (pushClient != null && (account = pushClient.getAccount()) != null) {
                            // The static field is read a second time and null-checked on its own
                            // before the session is requested.
                            PushClient pushClient2 = SipCore.pushClient;
                            PushSession session;
                            if (pushClient2 != null && (session = pushClient2.getSession()) != null) {
                                // body must be JSON object text. Malformed text throws from the
                                // JSONObject constructor before anything is queued, and it
                                // surfaces through sneakyThrow rather than through reject. A fresh
                                // random nonce means two identical calls still send different
                                // bodies.
                                JSONObject payload = new JSONObject(body).put("nonce", UUID.randomUUID().toString());
                                // The task runs on the push executor, so invoke returns before the
                                // request is sent. The outcome reaches the promise through the
                                // resolve or reject callbacks held by the task.
                                PushHttp.executor.execute(new ConferenceRequestTask(account, session, path, payload, resolve, reject, 1));
                            } else {
                                reject.invoke(new IllegalStateException("Not signed in"));
                            }
                        } else {
                            reject.invoke(new IllegalStateException("Push service is not configured"));
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Object[] args = (Object[]) obj;
                    PromiseContinuation promise = (PromiseContinuation) obj2;
                    // args[0] must be push options. Their URL is sent to the push client only when
                    // one exists, but the lines after that step run even when the client is null.
                    PushOptions pushOptions = (PushOptions) args[0];
                    String url = pushOptions.getUrl();
                    RejectCallback resolveToken = new RejectCallback(promise, 0);
                    RejectCallback rejectToken = new RejectCallback(promise, 1);
                    PushClient pushClient = SipCore.pushClient;
                    if (pushClient != null) {
                        pushClient.send("push", new JSONObject().put("url", url));
                    }
                    FirebaseMessaging messaging;
                    synchronized (FirebaseMessaging.class) {
                        // getInstance is called while holding the lock on the FirebaseMessaging
                        // class.
                        messaging = FirebaseMessaging.getInstance(FirebaseAppProvider.getDefault());
                    }
                    // Two listeners are attached to the returned object. One is taskListener,
                    // which reaches resolveToken through the adapter and is passed along with
                    // no5.a. The other wraps rejectToken.
                    ie8 tokenTask = messaging.d();
                    CallbackAdapter callbackAdapter = new CallbackAdapter(26, resolveToken);
                    TaskListener taskListener = new TaskListener(27, callbackAdapter);
                    tokenTask.f(no5.a, taskListener);
                    tokenTask.d(new TaskListener(28, rejectToken));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves invoke unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
