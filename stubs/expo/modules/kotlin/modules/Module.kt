// Stand-in for the Expo runtime's module base class (expo-modules-core). The host side (ModuleHost)
// attaches the app context and takes the events that the module sends.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext
  internal var eventListener: ((String, Map<String, Any?>?) -> Unit)? = null

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?>? = null) {
    eventListener?.invoke(name, body)
  }
}
