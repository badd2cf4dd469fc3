// Stand-in for the Expo runtime's app context (expo-modules-core): what the host app has attached.
package expo.modules.kotlin

import android.app.Activity
import android.content.ContextWrapper

class AppContext(val reactContext: ContextWrapper?) {
  /**
   * Set by hand here, whereas Expo derives it from the host's activity provider.
   */
  var currentActivity: Activity? = null
}
