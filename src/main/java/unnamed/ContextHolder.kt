/*
 * Holds one payload object whose meaning is set by the integer kind, and each interface method
 * casts that payload to the type it needs before delegating to it. The constructors choose the
 * pairing, and calling a method that does not match the stored payload fails with
 * ClassCastException. A Bundle payload backs the notification readers. These all go through
 * getStringValue, and getLocalizedString builds on getStringValue and getJsonArray. Other payloads
 * back RecyclerView child removal, MediaCodec input queueing, toolbar menu callbacks, task
 * completion and a camera shutdown sequence in k.
 */
package unnamed

import android.content.res.Resources
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.recyclerview.widget.RecyclerView

import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JavaScriptExecutorFactory

import expo.modules.kotlin.records.Record

import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException

class ContextHolder : b72, eq2, iy1, tx0, o66, gj5, kc3, pi3 {

    /**
     * Set by every constructor and never changed afterwards; d and k branch on it, and the first
     * constructor uses it to choose a default payload.
     */
    val kind: Int

    // What payload holds depends on kind.
    var payload: Any? = null

    /**
     * Kind 5 gets an access-ordered LinkedHashMap (third argument true), so iteration runs from
     * least to most recently accessed entry; kinds 25, 27, 29 and 7 get their own objects, and
     * every other kind gets wk2.r().
     */
    constructor(i: Int) {
        this.kind = i
        this.payload = when (i) {
            5 -> LinkedHashMap<Any, Any>(0, 0.75f, true)
            25 -> ns3(10)
            27 -> lo5()
            29 -> SparseIntArray()
            7 -> s91.a().b(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            else -> wk2.r()
        }
    }

    /**
     * z is ignored and payload stays null, so a payload must be assigned later, as attachToParent
     * does, before any method casts it.
     */
    constructor(i: Int, z: Boolean) {
        this.kind = i
    }

    /**
     * o is stored without checks; a mismatch with kind shows up only when a method casts it.
     */
    constructor(i: Int, o: Any?) {
        this.kind = i
        this.payload = o
    }

    constructor(otp: is1) {
        this.kind = 10
        this.payload = otp
    }

    /**
     * On API 30 and above the kind-23 payload is a za5 whose Z field is also set to the view;
     * below that an fn2 wraps the same view.
     */
    constructor(view: View) : this(23, if (Build.VERSION.SDK_INT >= 30) {
        za5(23, view).apply { Z = view }
    } else {
        fn2(23, view)
    })

    /**
     * The Bundle is copied, so keys the caller adds or removes later are not seen by the
     * notification readers.
     */
    constructor(bundle: Bundle) : this(9, Bundle(bundle))

    constructor(owner: ze7) : this(21, vo6.c(v45.PENDING))

    constructor(descriptor: wx3) : this(2, descriptor)

    /**
     * Both arguments go through ro6.c, but only factory becomes the payload.
     */
    constructor(factory: JavaScriptExecutorFactory, loader: JSBundleLoader) : this(15, factory) {
        ro6.c(factory)
        ro6.c(loader)
    }

    override fun getReturnType(): zu4 = zu4.MAP

    /**
     * Subtracts the inset b.top and the top margin from the view's top: top 50, inset 4 and margin
     * 6 give 40.
     */
    override fun a(view: View): Int {
        val layoutParams = view.layoutParams as no4
        return view.top - layoutParams.b.top - layoutParams.topMargin
    }

    override fun b(): iy1 = (payload as tx0).b()

    /**
     * Suspends until the wrapped iy1 finishes collecting with a cy0 built around ky.
     */
    override suspend fun G(ky: ky1) {
        val collector = payload as iy1
        val collectScope = cy0(ky, 1)
        collector.G(collectScope)
    }

    override fun h(function: Function2<*, *, *>, tl: tl5): Any? {
        val collector = payload as tx0
        val emitScope = y34(function, null, 0)
        return collector.h(emitScope, tl)
    }

    override fun f(): Int = (payload as mo4).G()

    override fun t(i: Int): View? = (payload as mo4).u(i)

    /**
     * Mirror of a, adding the inset b.bottom and the bottom margin: bottom 200, inset 4 and margin
     * 6 give 210.
     */
    override fun u(view: View): Int {
        val layoutParams = view.layoutParams as no4
        return view.bottom + layoutParams.b.bottom + layoutParams.bottomMargin
    }

    /**
     * The child is fetched first so RecyclerView.J and clearAnimation run on it before removal;
     * removeViewAt runs even when no child exists at i.
     */
    fun removeItemView(i: Int) {
        val viewGroup = payload as RecyclerView
        val child = viewGroup.getChildAt(i)
        if (child != null) {
            RecyclerView.J(child)
            child.clearAnimation()
        }
        viewGroup.removeViewAt(i)
    }

    override fun q(): Int {
        val mo = payload as mo4
        return mo.o - mo.D()
    }

    override fun i() {}

    /**
     * A null argument returns null without calling yr7.l.
     */
    override fun v(o: Any?): Any? {
        val record = (o as Record?)?.let { yr7.l(it, payload as wx3) }
        return record
    }

    /**
     * Completes the lo5 at most once. Under lock lo.a, a false b becomes true, e stores the
     * exception, waiters are woken and lo.e() runs; if b was already true, control reaches uw4.o
     * with the completed-task message.
     */
    fun setException(e: Exception) {
        val lo = payload as lo5
        synchronized(lo.a) {
            if (!lo.b) {
                lo.b = true
                lo.e = e
                (lo.a as java.lang.Object).notifyAll()
                lo.e()
                return
            }
        }
        uw4.o("Cannot set the error on a completed task.")
    }

    override fun d(o: Any?) {
        when (kind) {
            0 -> {
                val v = o as Void?
            }
            else -> {
                val v = o as Void?
            }
        }
    }

    override fun flush() {}

    override fun n(ri: ri3, item: MenuItem): Boolean = false

    /**
     * The s22 providers are told only when toolbar.h0.A0 is null or its k() is false, while
     * toolbar.V0, if set, is told in every case.
     */
    override fun F(ri: ri3) {
        val toolbar = payload as Toolbar
        val n = toolbar.h0.A0
        if (n == null || !n.k()) {
            // Iterating a CopyOnWriteArrayList uses a snapshot, so providers added or removed
            // during the loop do not disturb it.
            for (menuProvider in toolbar.N0.Z as CopyOnWriteArrayList<s22>) {
                menuProvider.a.t(ri)
            }
        }
        val rh = toolbar.V0
        rh?.F(ri)
    }

    override fun start() {}

    override fun shutdown() {}

    /**
     * Walks up from layout to the nearest rr0 ancestor, registers layout with it through c, and
     * stores that ancestor as payload, or null when there is none; layout must also be a qr0.
     */
    fun attachToParent(layout: FrameLayout) {
        val swipeActionsView = layout as qr0
        var parent: ViewParent? = layout.parent
        var parentContainer: rr0? = null
        while (parent != null) {
            if (parent is rr0) {
                parentContainer = parent
                break
            }
            parent = parent.parent
        }
        if (parentContainer != null) {
            parentContainer.c(swipeActionsView)
        }
        payload = parentContainer
    }

    override fun g(index: Int, size: Int, timeUs: Long, flags: Int) {
        (payload as android.media.MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    override fun c(bundle: Bundle) {
        (payload as android.media.MediaCodec).setParameters(bundle)
    }

    /**
     * info.i is passed where MediaCodec expects the CryptoInfo describing the encrypted sample,
     * with offset 0.
     */
    override fun e(index: Int, info: zu0, timeUs: Long, flags: Int) {
        (payload as android.media.MediaCodec).queueSecureInputBuffer(index, 0, info.i, timeUs, flags)
    }

    /**
     * Reads free bytes on the volume holding the parent directory of options.b.c. Any
     * RuntimeException is logged and yields Long.MAX_VALUE, so callers comparing against a
     * required size treat unknown space as unlimited.
     */
    fun getAvailableBytes(): Long {
        val options = payload as is1
        return try {
            if (options !is is1) {
                throw AssertionError("Unknown OutputOptions: $options")
            }
            val file = options.b.c.parentFile
            android.os.StatFs(file.path).availableBytes
        } catch (e: RuntimeException) {
            fu7.g("OutputStorageImpl", "Fail to access the available bytes.", e)
            Long.MAX_VALUE
        }
    }

    override fun k(e: Throwable) {
        when (kind) {
            0 -> (payload as ei2).close()
            else -> {
                val za = payload as za0
                val nullPayloadFlow = c91(23, za)
                // On the main thread the c91 task runs inline; otherwise it is posted together
                // with a latch and this thread waits up to 30 seconds, throwing on timeout or
                // wrapping an interruption with qu.
                if (k68.b()) {
                    nullPayloadFlow.run()
                } else {
                    val countdownLatch = CountDownLatch(1)
                    val mainHandler = Handler(Looper.getMainLooper())
                    oz7.f("Unable to post to main thread", mainHandler.post(sh4(nullPayloadFlow, 13, countdownLatch)))
                    try {
                        if (!countdownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (e: InterruptedException) {
                        throw qu(e)
                    }
                }
                // With no oc0 in za.d, the shutdown future is kk2.Z.
                val cameraX = za.d as oc0?
                val shutdownFuture: f53 = if (cameraX != null) {
                    val latestSession = cameraX.n
                    nm0.n(latestSession.n, r(1, za))
                    val runtime = za.d as oc0
                    synchronized(runtime.b) {
                        // Pending callbacks tagged "retry_token" are removed first, so none of
                        // them runs once shutdown has started.
                        runtime.e.removeCallbacksAndMessages("retry_token")
                        // State 0 moves to 5 and yields kk2.Z, and state 1 throws. States 2 and 3
                        // move to 5, call oc0.a on runtime.r and store a new future in runtime.q.
                        // Every nonzero state other than 1 returns runtime.q.
                        val state = ut0.x(runtime.p)
                        if (state != 0) {
                            if (state == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (state == 2 || state == 3) {
                                runtime.p = 5
                                oc0.a(runtime.r)
                                runtime.q = w57.a(rt0(9, runtime))
                            }
                            runtime.q
                        } else {
                            runtime.p = 5
                            kk2.Z
                        }
                    }
                } else kk2.Z

                // The reset of b, the stored future and the cleared collections happen together
                // under za.a, so other holders of that lock never see a half-reset state.
                synchronized(za.a) {
                    za.b = null
                    za.c = shutdownFuture

                    (za.g as HashMap<*, *>).clear()
                    (za.h as HashSet<*>).clear()
                }

                za.f(null, null)
            }
        }
    }

    suspend fun awaitCreating() {
        // The suspending step before the state change always fails.
        throw NullPointerException()
    }

    fun markCreated() {
        // b returns the previous state; if that was CREATING, a NullPointerException is thrown.
        if ((payload as fi).b(v45.CREATED) == v45.CREATING) {
            throw NullPointerException()
        }
    }

    fun getBoolean(s: String): Boolean {
        val stringValue = getStringValue(s)
        // "1" or "true" in any letter case gives true; a missing key gives false because
        // parseBoolean(null) is false.
        return "1" == stringValue || java.lang.Boolean.parseBoolean(stringValue)
    }

    /**
     * A key absent as given but starting with "gcm.n." is retried with the "gcm.notification."
     * prefix, so a missing "gcm.n.title" falls back to "gcm.notification.title". Null is returned
     * if neither key exists, and a null payload throws.
     */
    fun getStringValue(s: String): String? {
        val bundle = payload as Bundle?
        val targetKey = if (bundle!!.containsKey(s)) s
                       else if (s.startsWith("gcm.n.")) {
            val alternateKey = s.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(alternateKey)) alternateKey else s
        } else s
        return bundle.getString(targetKey)
    }

    /**
     * Missing or empty values give null, and text such as "12a" is logged with the short key and
     * also gives null.
     */
    fun getInteger(s: String): Int? {
        val stringValue = getStringValue(s)
        if (!TextUtils.isEmpty(stringValue)) {
            return try {
                stringValue!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(s) + "(" + stringValue + ") into an int")
                null
            }
        }
        return null
    }

    fun getJsonArray(s: String): JSONArray? {
        val stringValue = getStringValue(s)
        if (!TextUtils.isEmpty(stringValue)) {
            try {
                return JSONArray(stringValue)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(s) + ": " + stringValue + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * A literal value under key wins. Otherwise the "_loc_key" value names a string resource in
     * package packageName, formatted with the "_loc_args" JSON array when present. A missing
     * resource, where getIdentifier returns 0, or too few arguments gives null.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val stringValue = getStringValue(key)
        if (!TextUtils.isEmpty(stringValue)) return stringValue
        val resourceName = getStringValue(key + "_loc_key")
        if (TextUtils.isEmpty(resourceName)) return null
        val identifier = resources.getIdentifier(resourceName, "string", packageName)
        if (identifier == 0) {
            Log.w("NotificationParams", stripGcmPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            return null
        }
        // Each element is turned into text with optString, so [3, "Bob"] supplies the arguments
        // "3" and "Bob".
        val localizedFields = getJsonArray(key + "_loc_args")

        val formattedStringArray = if (localizedFields == null) null else {
            Array<String>(localizedFields.length()) { k -> localizedFields.optString(k) }
        }
        return if (formattedStringArray == null) {
            resources.getString(identifier)
        } else {
            try {
                resources.getString(identifier, *formattedStringArray)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(formattedStringArray) + " Default value will be used.",
                    e
                )
                null
            }
        }
    }

    /**
     * Only keys starting with "google.c.a." and the key "from" survive. The loop iterates the
     * original's keys while removing from the copy, so the set being iterated never changes.
     */
    fun getFilteredBundle(): Bundle {
        val bundle = payload as Bundle
        val filteredBundle = Bundle(bundle)
        for (str in bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && "from" != str) {
                filteredBundle.remove(str)
            }
        }
        return filteredBundle
    }

    fun dispatchProgressEvent(progress: Float, z: Boolean, z2: Boolean) {
        val targetView = payload as kz4
        val clampedProgress = v08.b(progress, 0.0f, 1.0f)
        // The bounded value picks the event type: exactly 0 gives 1, exactly 1 gives 2, and
        // anything between, such as 0.5, gives 3; nothing is sent when reactEventDispatcher is
        // null.
        val eventType: Short = when (clampedProgress) {
            0.0f -> 1
            1.0f -> 2
            else -> 3
        }
        targetView.reactEventDispatcher?.g(t05(z78.d(targetView), targetView.id, clampedProgress, z, z2, eventType))
    }

    companion object {
        @JvmStatic
        fun stripGcmPrefix(instanceId: String) = if (instanceId.startsWith("gcm.n.")) instanceId.substring(6) else instanceId

        @JvmStatic
        fun hasNotificationFlag(data: Bundle) = "1" == data.getString("gcm.n.e") || "1" == data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
    }
}
