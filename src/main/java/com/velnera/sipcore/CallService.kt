/*
 * Foreground service that drives the call notification, ringing and foreground type from action
 * intents. onStartCommand branches on the action. WAKE shows a connecting notification and posts
 * to SipCore. INCOMING stores the ringing id and caller and starts ringing. ANSWER and CONNECTED
 * switch to the ongoing-call notification with microphone type. DECLINE and HANGUP post an event
 * to SipCore, and ENDED stops the service once SipCore reports no active calls. callId, remote,
 * ringtone, vibrating and answered are shared by these commands on the main thread. The companion
 * flag running is true from onCreate until onDestroy.
 */
package com.velnera.sipcore

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import com.velnera.softphone.R

import unnamed.BridgeAction
import unnamed.CallEvent
import unnamed.CallNotifications
import unnamed.ForegroundCompat
import unnamed.NotificationBuilder
import unnamed.RingtoneHelper
import unnamed.SipCore
import unnamed.TimeoutTask

/**
 * Переднеплановый сервис для жизненного цикла звонка.
 */
class CallService : Service() {
  /**
   * onDestroy clears every pending callback on it, including the WAKE timeout.
   */
  private val handler = Handler(Looper.getMainLooper())

  // Id входящего, который сейчас звонит; -1 — такого нет.
  private var callId = -1
  /**
   * Set only by INCOMING and kept after answering, so the ongoing notification still shows the
   * caller.
   */
  private var remote = ""
  private var ringtone: Ringtone? = null
  /**
   * Tracks a vibration started here, so stopRinging cancels the vibrator only when needed.
   */
  private var vibrating = false
  /**
   * Never reset within an instance, so once any call is answered, each later CONNECTED refreshes
   * the ongoing notification.
   */
  private var answered = false

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onCreate() {
    super.onCreate()
    running = true
    SipCore.attach(this)
  }

  override fun onDestroy() {
    running = false
    stopRinging()
    handler.removeCallbacksAndMessages(null)
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // -1 when the intent or the extra is missing.
    val id = intent?.getIntExtra("callId", -1) ?: -1
    // A null intent returns at once, not sticky.
    when (intent?.action ?: return START_NOT_STICKY) {
      "com.velnera.sipcore.WAKE" -> {
        val caller = intent?.getStringExtra("remote")
        CallNotifications.createNotificationChannels(this)
        val n =
          NotificationBuilder(this, "calls_ongoing").apply {
            notification.icon = android.R.drawable.sym_call_incoming
            contentTitle = NotificationBuilder.wrapText(getString(R.string.sipcore_incoming_call))
            contentText =
              NotificationBuilder.wrapText(
                if (caller.isNullOrBlank()) {
                    getString(R.string.sipcore_connecting)
                  } else {
                    getString(R.string.sipcore_connecting_to, caller)
                  },
              )
            category = "call"
            setFlag(Notification.FLAG_ONGOING_EVENT, true)
          }.build()
        // A start through startForegroundService must reach startForeground promptly, and no
        // microphone type is requested before a call is connected.
        startCallForeground(n, microphone = false)
        SipCore.post(BridgeAction(4))

        // Runs 20 seconds later unless onDestroy removes it first.
        val t = TimeoutTask(9, this)
        handler.postDelayed(t, 20_000L)
      }

      "com.velnera.sipcore.INCOMING" -> {
        callId = id
        remote = intent?.getStringExtra("remote") ?: ""
        startRinging()
      }

      "com.velnera.sipcore.CONNECTED" -> {
        // Only the connect for the ringing id stops ringing.
        if (id == callId) {
          answered = true
          callId = -1
          stopRinging()
        }
        if (answered) {
          startCallForeground(CallNotifications.buildOngoingCallNotification(this, id, remote), microphone = true)
        }
      }

      "com.velnera.sipcore.ANSWER" -> {
        answered = true
        callId = -1
        stopRinging()
        // CallActionActivity starts this action with startForegroundService, so startForeground is
        // needed here before the answer event is posted.
        startCallForeground(CallNotifications.buildOngoingCallNotification(this, id, remote), microphone = true)
        SipCore.post(CallEvent(id, 0))
      }

      "com.velnera.sipcore.VISIBILITY" -> {
        // Re-evaluates ringing after a visibility change, only while a call is still ringing.
        if (callId >= 0) startRinging()
      }

      "com.velnera.sipcore.DECLINE",
      "com.velnera.sipcore.HANGUP",
      -> SipCore.post(CallEvent(id, 1))

      "com.velnera.sipcore.ENDED" -> {
        if (id == callId) {
          callId = -1
          stopRinging()
        }
        // The service stays while SipCore still lists active calls.
        if (SipCore.activeCalls.isEmpty()) {
          stopForeground(STOP_FOREGROUND_REMOVE)
          stopSelf()
        }
      }
    }
    return START_NOT_STICKY
  }

  /**
   * Always rebuilds the incoming notification, passing !visible to the builder, and then rings
   * only while SipCore.visible is true. A confirmed call in SipCore.calls, or visible being false,
   * silences ringing instead. An existing ringtone or vibration makes a repeat call a no-op.
   */
  private fun startRinging() {
    val visible = SipCore.visible
    startCallForeground(CallNotifications.buildCallNotification(this, callId, remote, !visible), microphone = false)

    if (visible) {
      if (SipCore.calls.values.any { it.state == "confirmed" }) {
        stopRinging()
        return
      }
      if (ringtone != null || vibrating) return
      val ringerMode = getSystemService(AudioManager::class.java).ringerMode
      val attrs =
        AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
          .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
          .build()
      // Normal mode plays the default ringtone and vibrates, vibrate mode only vibrates, and
      // silent mode does neither.
      if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
        ringtone =
          RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))?.apply {
            audioAttributes = attrs
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) RingtoneHelper.setLooping(this)
            play()
          }
      }
      if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
        // Waveform: 0 ms delay, 1000 ms on, 1000 ms off, repeating from index 0 until cancel.
        vibrator().vibrate(
          VibrationEffect.createWaveform(longArrayOf(0, 1000, 1000), 0),
          attrs,
        )
        vibrating = true
      }
    } else {
      stopRinging()
    }
  }

  /**
   * Can be called repeatedly; the ringtone is stopped and dropped, and the vibrator is cancelled
   * only if vibrating is set.
   */
  private fun stopRinging() {
    ringtone?.stop()
    ringtone = null
    if (vibrating) vibrator().cancel()
    vibrating = false
  }

  private fun startCallForeground(
    notification: Notification,
    microphone: Boolean,
  ) {
    // Phone-call type exists from API 29, and microphone is added from API 30 only on request. For
    // example, an answered call on API 30 gets PHONE_CALL or MICROPHONE.
    var type =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
      } else {
        0
      }
    if (microphone && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      type = type or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
    }
    // From API 29 the type goes through ForegroundCompat, while older versions use the untyped
    // startForeground with ForegroundCompat.NOTIFICATION_ID.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      ForegroundCompat.startForegroundApi34(this, notification, type)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ForegroundCompat.startForegroundApi29(this, notification, type)
    } else {
      startForeground(ForegroundCompat.NOTIFICATION_ID, notification)
    }
  }

  /**
   * VibratorManager exists from API 31, and earlier versions get Vibrator directly.
   */
  private fun vibrator(): Vibrator =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      getSystemService(VibratorManager::class.java).defaultVibrator
    } else {
      @Suppress("DEPRECATION")
      getSystemService(Vibrator::class.java)
    }

  /**
   * Volatile so a read on any thread sees the last onCreate or onDestroy write.
   */
  companion object {
    /** Создан ли сейчас сервис. */
    @JvmField
    @Volatile
    var running = false
  }
}
