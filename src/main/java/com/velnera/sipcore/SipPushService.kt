/*
 * Receives FCM messages and wakes the call service. The data map is rebuilt from the bundle if
 * absent, and anything not typed incoming_call is ignored. The delivery priority is logged, then
 * CallService is started with WAKE and a caller label. New tokens go to SipCore after attaching
 * it.
 */
package com.velnera.sipcore

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService

import java.util.HashMap

import unnamed.DataMap
import unnamed.PushMessage
import unnamed.SipCore

/**
 * Принимает FCM-пуш о входящем звонке и поднимает [CallService].
 */
class SipPushService : FirebaseMessagingService() {
  override fun onMessageReceived(message: PushMessage) {
    val bundle = message.bundle
    // Keeps only String values and drops FCM keys (google.*, gcm.*, from, message_type,
    // collapse_key), and the result is stored back on the message.
    if (message.dataMap == null) {
      val map = DataMap<String, String>(0)
      for (key in bundle.keySet()) {
        val value = bundle[key]
        if (value is String && !key.startsWith("google.") && !key.startsWith("gcm.") &&
          key != "from" && key != "message_type" && key != "collapse_key"
        ) {
          map.put(key, value)
        }
      }
      message.dataMap = map
    }
    val data = HashMap(message.dataMap)
    if (data["type"] != "incoming_call") return

    SipCore.attach(this)

    val context: Context? = SipCore.appContext
    // Extension and caller are logged only in debuggable builds.
    val debugging = context != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    val trace = if (debugging) " for ${data["extension"]} from ${data["caller"]}" else ""
    // приоритет доставки: 1 — high, 2 — normal, 0 — неизвестен
    val reported = bundle.getString("google.delivered_priority")
    // A reduced priority with no delivered value counts as normal (2). Otherwise delivered, then
    // original priority maps high to 1, normal to 2 and anything else to 0.
    val priority =
      if (reported == null && "1" == bundle.getString("google.priority_reduced")) {
        2
      } else {
        when (reported ?: bundle.getString("google.priority")) {
          "high" -> 1
          "normal" -> 2
          else -> 0
        }
      }
    Log.i(
      "SipCore",
      "wake push$trace (priority=$priority)",
    )
    // A non-blank callerName wins, and otherwise caller is used; for example, callerName "" with
    // caller set gives caller.
    val caller = (data["callerName"] ?: data["caller"])?.let { if (it.isBlank()) null else it } ?: data["caller"]

    val intent = Intent(this, CallService::class.java).setAction("com.velnera.sipcore.WAKE").putExtra("remote", caller)
    // A foreground start can be refused, for example from the background; the failure is only
    // logged and no call service runs.
    try {
      startForegroundService(intent)
    } catch (e: Exception) {
      Log.w("SipCore", "cannot start call service: ${e.message}")
    }
  }

  override fun onNewToken(token: String) {
    SipCore.attach(this)
    SipCore.registerPushToken(token)
  }
}
