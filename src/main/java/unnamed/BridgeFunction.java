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
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONObject;

// Camera view property setters (0-3) and async fetch / push functions (4 and up), selected by variant.
public final class BridgeFunction implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 8 runs the default branch.
     */
    public final int variant;

    public BridgeFunction(int i) {
        this.variant = i;
    }

    /**
     * The owner argument is not stored; only the variant is kept.
     */
    public BridgeFunction(BridgeOwner owner, int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.variant) {
                // A null zoom resets to 0.0. The setter runs only when the value differs, so
                // repeating the same prop does not call setZoom again.
                case 0: {
                    ExpoCameraView view = (ExpoCameraView) obj;
                    Float zoom = (Float) obj2;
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
                // A null mode resets to PICTURE; the setter runs only on a change.
                case 1: {
                    ExpoCameraView view = (ExpoCameraView) obj;
                    CameraMode mode = (CameraMode) obj2;
                    if (mode != null) {
                        if (view.getCameraMode() != mode) {
                            view.setCameraMode(mode);
                        }
                    } else if (view.getCameraMode() != CameraMode.PICTURE) {
                        view.setCameraMode(CameraMode.PICTURE);
                    }
                    return Unit.INSTANCE;
                }
                // A null quality resets to VIDEO1080P; the setter runs only on a change.
                case 2: {
                    ExpoCameraView p = (ExpoCameraView) obj;
                    VideoQuality currentVideoQuality = (VideoQuality) obj2;
                    if (currentVideoQuality != null) {
                        if (p.getVideoQuality() != currentVideoQuality) {
                            p.setVideoQuality(currentVideoQuality);
                        }
                    } else if (p.getVideoQuality() != VideoQuality.VIDEO1080P) {
                        p.setVideoQuality(VideoQuality.VIDEO1080P);
                    }
                    return Unit.INSTANCE;
                }
                // A null mode resets to AUTO; the setter runs only on a change.
                case 3: {
                    ExpoCameraView p2 = (ExpoCameraView) obj;
                    VideoStabilizationMode currentVideoStabilizationMode = (VideoStabilizationMode) obj2;
                    if (currentVideoStabilizationMode != null) {
                        if (p2.getVideoStabilizationMode() != currentVideoStabilizationMode) {
                            p2.setVideoStabilizationMode(currentVideoStabilizationMode);
                        }
                    } else if (p2.getVideoStabilizationMode() != VideoStabilizationMode.AUTO) {
                        p2.setVideoStabilizationMode(VideoStabilizationMode.AUTO);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Object[] args = (Object[]) obj;
                    ((NativeResponse) args[0]).Z();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Object[] args = (Object[]) obj;
                    PromiseContinuation promise = (PromiseContinuation) obj2;
                    NativeResponse nativeResponse = (NativeResponse) args[0];
                    // args[0] must be a NativeResponse. The listener is registered for
                    // BODY_COMPLETED only. Cases 5 and 6 differ only in the listener's last
                    // argument, 0 here and 1 there.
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
                    Object[] args = (Object[]) obj;
                    ((NativeRequest) args[0]).Q();
                    return Unit.INSTANCE;
                }
                case 8: {
                    Object[] args = (Object[]) obj;
                    PromiseContinuation promise = (PromiseContinuation) obj2;
                    String str = (String) args[0];
                    String str2 = (String) args[1];
                    SipCore pushBridge = SipCore.INSTANCE;
                    ResolveCallback resolve = new ResolveCallback(3, promise);
                    RejectCallback reject = new RejectCallback(promise, 2);
                    // If the path does not contain "/conference/", the promise is rejected
                    // and nothing is queued.
                    if (!StringsKt.contains(str, "/conference/", false)) {
                        reject.invoke(new IllegalArgumentException("Not a conference path: ".concat(str)));
                    } else {
                        PushClient pushClient = SipCore.pushClient;
                        PushAccount account;
                        // The account is checked before the session, so each missing piece gets
                        // its own rejection message.
                        if (pushClient != null && (account = pushClient.getAccount()) != null) {
                            PushClient pushClient2 = SipCore.pushClient;
                            PushSession session;
                            if (pushClient2 != null && (session = pushClient2.getSession()) != null) {
                                // str2 must be JSON object text. Malformed text throws from the
                                // JSONObject constructor before anything is queued, and it
                                // surfaces through sneakyThrow rather than through reject. A fresh
                                // random nonce means two identical calls still send different
                                // bodies.
                                JSONObject put = new JSONObject(str2).put("nonce", UUID.randomUUID().toString());
                                ExecutorService executor = PushHttp.executor;
                                // invoke returns before the request runs; the promise is settled
                                // later through resolve or reject on the shared executor.
                                executor.execute(new ConferenceRequestTask(account, session, str, put, resolve, reject, 1));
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
                    // args[0] must be a PushOptions.
                    PushOptions pushOptions = (PushOptions) args[0];
                    SipCore pushBridge2 = SipCore.INSTANCE;
                    String url = pushOptions.getUrl();
                    RejectCallback reject2 = new RejectCallback(promise, 0);
                    RejectCallback reject3 = new RejectCallback(promise, 1);
                    PushClient pushClient3 = SipCore.pushClient;
                    // The url is sent only when a client exists, but the Firebase step below runs
                    // either way.
                    if (pushClient3 != null) {
                        pushClient3.send("push", new JSONObject().put("url", url));
                    }
                    FirebaseMessaging messaging;
                    // The instance is fetched under the FirebaseMessaging class lock.
                    synchronized (FirebaseMessaging.class) {
                        messaging = FirebaseMessaging.getInstance(FirebaseAppProvider.getDefault());
                    }
                    ie8 d2 = messaging.d();
                    CallbackAdapter callbackAdapter = new CallbackAdapter(26, reject2);
                    TaskListener taskListener = new TaskListener(27, callbackAdapter);
                    d2.f(no5.a, taskListener);
                    d2.d(new TaskListener(28, reject3));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, is rethrown unchanged without wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
