/*
 * Bridges a native SIP calling engine (SipCore) and an app updater (AppUpdater) to JavaScript as
 * an Expo module named SipCore. The module's lifecycle hooks start and release SipCore and report
 * foreground and background changes to it. Most async calls go through runOnExecutor, which moves
 * the work onto SipCore.executor and settles the Promise from whatever the block returns or
 * throws. Function entries run synchronously and return their value straight to the caller.
 */
package unnamed

import android.content.ContextWrapper

import com.velnera.sipcore.PushOptions
import com.velnera.sipcore.RegisterOptions

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ExpoSipModule : Module() {

    override fun definition() = ModuleDefinition {
        Name("SipCore")

        // These are the names JavaScript can subscribe to; events sent through callback's
        // sendEvent use them.
        Events(
            "onRegistrationState",
            "onIncomingCall",
            "onCallState",
            "onTransferStatus",
            "onCallHold",
            "onAudioRoute",
            "onRecents"
        )

        OnCreate {
            // getCurrentContext can return null here if neither an activity nor a React context
            // exists yet, and init receives that null.
            SipCore.init(getCurrentContext(), ActionLambda(this@ExpoSipModule, 0))
        }

        OnDestroy {
            // Releases SipCore when the module is destroyed, so later calls depend on OnCreate
            // having run again.
            SipCore.release()
        }

        OnActivityEntersForeground {
            SipCore.onForeground(getCurrentContext())
        }

        OnActivityEntersBackground {
            SipCore.onBackground(getCurrentContext())
        }

        AsyncFunction("register") { options: RegisterOptions, promise: Promise ->
            runOnExecutor(promise) { SipCore.register(options) }
        }

        AsyncFunction("unregister") { promise: Promise ->
            runOnExecutor(promise) { SipCore.unregister() }
        }

        AsyncFunction("forgetAccount") { promise: Promise ->
            runOnExecutor(promise) { SipCore.forgetAccount() }
        }

        AsyncFunction("restore") { promise: Promise ->
            runOnExecutor(promise) { SipCore.restore() }
        }

        // Unlike most async calls, these two hand the Promise itself to SipCore, which must
        // resolve or reject it. No executor hop happens here.
        AsyncFunction("conferenceRequest") { number: String, room: String, promise: Promise ->
            SipCore.conferenceRequest(number, room, promise)
        }

        AsyncFunction("configurePush") { options: PushOptions, promise: Promise ->
            SipCore.configurePush(options, promise)
        }

        // Function bodies run on the calling thread, not on SipCore.executor, so they may read
        // state while executor tasks are changing it.
        Function("getSaved") {
            SipCore.getSaved()
        }

        Function("getSession") {
            SipCore.getSession()
        }

        // A null session is passed through unchanged.
        Function("setSession") { session: String? ->
            SipCore.setSession(session)
        }

        Function("getRegistration") {
            SipCore.getRegistration()
        }

        Function("getCalls") {
            SipCore.getCalls()
        }

        AsyncFunction("makeCall") { number: String, promise: Promise ->
            runOnExecutor(promise) { SipCore.makeCall(number) }
        }

        AsyncFunction("answer") { callId: Int, promise: Promise ->
            runOnExecutor(promise) { SipCore.answer(callId) }
        }

        AsyncFunction("hangup") { callId: Int, promise: Promise ->
            runOnExecutor(promise) { SipCore.hangup(callId) }
        }

        AsyncFunction("setMute") { callId: Int, muted: Boolean, promise: Promise ->
            runOnExecutor(promise) { SipCore.setMute(callId, muted) }
        }

        AsyncFunction("setHold") { callId: Int, hold: Boolean, promise: Promise ->
            runOnExecutor(promise) { SipCore.setHold(callId, hold) }
        }

        AsyncFunction("transfer") { callId: Int, target: String, promise: Promise ->
            runOnExecutor(promise) { SipCore.transfer(callId, target) }
        }

        AsyncFunction("transferReplaces") { callId: Int, otherCallId: Int, promise: Promise ->
            runOnExecutor(promise) { SipCore.transferReplaces(callId, otherCallId) }
        }

        AsyncFunction("setLocalHold") { callId: Int, hold: Boolean, promise: Promise ->
            runOnExecutor(promise) { SipCore.setLocalHold(callId, hold) }
        }

        AsyncFunction("sendDtmf") { callId: Int, digits: String, promise: Promise ->
            runOnExecutor(promise) { SipCore.sendDtmf(callId, digits) }
        }

        Function("getAudioRoute") {
            SipCore.getAudioRoute()
        }

        Function("getRecents") {
            SipCore.getRecents()
        }

        AsyncFunction("setAudioRoute") { route: String, promise: Promise ->
            runOnExecutor(promise) { SipCore.setAudioRoute(route) }
        }

        AsyncFunction("shutdown") { promise: Promise ->
            runOnExecutor(promise) { SipCore.shutdown() }
        }

        Function("getAppVersion") {
            // The context may be null, and AppUpdater receives it as is.
            AppUpdater.getAppVersion(getCurrentContext())
        }

        // The download shares SipCore.executor with the call commands, so it runs as one of that
        // executor's tasks.
        AsyncFunction("downloadUpdate") { url: String, fileName: String, promise: Promise ->
            runOnExecutor(promise) { AppUpdater.download(getCurrentContext(), url, fileName) }
        }

        Function("canInstallUpdates") {
            AppUpdater.canInstallUpdates(getCurrentContext())
        }

        Function("openInstallSettings") {
            AppUpdater.openInstallSettings(getCurrentContext())
        }

        Function("installUpdate") { path: String ->
            AppUpdater.install(getCurrentContext(), path)
        }
    }

    // ActionLambda's event branch (the sink given to SipCore.init) forwards each event here.
    @JvmField
    val callback = lazy { StatusCallback { name, body -> sendEvent(name, body) } }

    // Prefers the current activity, falling back to the React application context.
    fun getCurrentContext(): ContextWrapper? {
        // If there is no foreground activity, for example while backgrounded, the React context is
        // used instead.
        val ctx = appContext.currentActivity ?: appContext.reactContext
        return if (ctx != null) ctx else {
            Logger.log("no Android context")
            null
        }
    }

    // Runs the block on the SIP executor and settles the promise with its result or failure.
    private fun runOnExecutor(promise: Promise, block: () -> Any?) {
        val resolve: (Any?) -> Unit = { promise.resolve(it) }
        // Rejects with a fixed code string and the throwable's message, which may be null, and
        // keeps the throwable itself as the cause.
        val reject: (Throwable) -> Unit = { t -> promise.reject("This promise for reject error", t.message, t) }
        // The block runs on the executor's thread, and the Promise is settled from there rather
        // than from the JS call thread.
        SipCore.executor.execute {
            try {
                resolve(block())
            } catch (t: Throwable) {
                reject(t)
            }
        }
    }

    /**
     * This static entry forwards to the private instance method so callers outside the class can
     * reach it with an explicit module.
     */
    companion object {
        // The compiled async function bodies (ActionLambda) run their actions through this.
        @JvmStatic
        fun runOnExecutor(module: ExpoSipModule, promise: Promise, block: () -> Any?) = module.runOnExecutor(promise, block)
    }
}
