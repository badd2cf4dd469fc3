/*
 * Short-lived activity with no UI of its own. From API 27 it asks to be shown over the lock screen
 * and to turn the screen on. An answer action is forwarded with its callId to CallService as a
 * foreground-service start, and the app's launch activity is opened only if the keyguard is
 * unlocked. It finishes at once for any action.
 */
package com.velnera.sipcore

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle

import unnamed.LockScreen

class CallActionActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (Build.VERSION.SDK_INT >= 27) {
      LockScreen.setShowWhenLocked(this)
      LockScreen.setTurnScreenOn(this)
    }

    if (intent.action == "com.velnera.sipcore.ANSWER") {
      startForegroundService(
        Intent(this, CallService::class.java)
          .setAction("com.velnera.sipcore.ANSWER")
          .putExtra("callId", intent.getIntExtra("callId", -1)),
      )

      val locked = (getSystemService(KeyguardManager::class.java)).isKeyguardLocked
      // On a locked device the call is answered without bringing the app forward.
      if (!locked) {
        packageManager.getLaunchIntentForPackage(packageName)
          ?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
          ?.let { startActivity(it) }
      }
    }

    finish()
  }
}
