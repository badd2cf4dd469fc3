// Stand-in for the part of the Expo runtime that hosts a module in a React Native app: it creates the
// module with the app context, runs its lifecycle hooks, calls its functions with JavaScript values
// and hands each event the module sends to a listener (the JavaScript side).
package expo.modules.kotlin

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.kotlin.modules.convertValue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import unnamed.PromiseContinuation

class ModuleHost(val module: Module, appContext: AppContext, onEvent: (String, Map<String, Any?>?) -> Unit) {
  val definition: ModuleDefinitionData

  init {
    module.appContext = appContext
    module.eventListener = { name, body ->
      check(name in definition.events) { "event $name is not declared" }
      onEvent(name, body)
    }
    definition = module.definition()
  }

  fun create() = hook("create")

  fun destroy() = hook("destroy")

  fun enterForeground() = hook("foreground")

  fun enterBackground() = hook("background")

  private fun hook(name: String) {
    definition.hooks[name]?.invoke()
  }

  /** Calls a Function entry and returns its value, as a synchronous JavaScript call does. */
  fun call(name: String, vararg args: Any?): Any? {
    val entry = definition.functions.getValue(name)
    check(!entry.isAsync) { "$name is async" }
    return entry.body(Array(entry.types.size) { convertValue(args[it], entry.types[it]) })
  }

  /** Calls an AsyncFunction entry; the returned promise settles when the module settles it. */
  fun callAsync(name: String, vararg args: Any?): HostPromise {
    val entry = definition.functions.getValue(name)
    check(entry.isAsync) { "$name is not async" }
    val promise = HostPromise()
    var next = 0
    val converted =
      Array(entry.types.size) {
        if (entry.types[it] == Promise::class.java) promise else convertValue(args[next++], entry.types[it])
      }
    // The body runs on the calling thread, whereas Expo dispatches an AsyncFunction to a
    // background queue.
    try {
      entry.body(converted)
    } catch (t: Throwable) {
      promise.reject("ERR_FUNCTION", t.message, t)
    }
    return promise
  }
}

/** The JavaScript promise of one async call. */
class HostPromise : PromiseContinuation {
  private val settled = CountDownLatch(1)

  @Volatile var value: Any? = null
    private set

  @Volatile var error: Throwable? = null
    private set

  @Volatile var code: String? = null
    private set

  val isSettled get() = settled.count == 0L

  override fun resolve(value: Any?) {
    if (settled.count == 0L) return
    this.value = value
    settled.countDown()
  }

  override fun reject(code: String, message: String?, cause: Throwable?) {
    if (settled.count == 0L) return
    this.code = code
    error = cause ?: Exception(message)
    settled.countDown()
  }

  /** Waits for the promise to settle; returns its value, or throws its error. */
  fun await(seconds: Long = 10): Any? {
    check(settled.await(seconds, TimeUnit.SECONDS)) { "promise not settled" }
    error?.let { throw it }
    return value
  }
}
