/*
 * Turns headset-plug and audio-becoming-noisy broadcasts into a shared stream of
 * HeadsetConnectionState that starts as disconnected. Each intent's "state" and "microphone"
 * extras are logged and then mapped to a state. The stream is built lazily on first use, and it is
 * shared so that later subscribers receive the latest state.
 */
package com.squareup.wavpool.swipe

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import androidx.annotation.VisibleForTesting
import com.squareup.util.rx2.registerForIntents
import io.reactivex.Observable
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

class AndroidHeadsetConnectionListener @Inject constructor(
  private val application: Application
) : HeadsetConnectionListener {

  private val onHeadsetStateChangedSource: Observable<HeadsetConnectionState> by lazy {
    application.registerForIntents(
        Intent.ACTION_HEADSET_PLUG,
        AudioManager.ACTION_AUDIO_BECOMING_NOISY
    )
      .map { intent ->
        val plugState = intent.getIntExtra("state", 0)
        val microphoneState = intent.getIntExtra("microphone", 0)
        log(intent.action, plugState, microphoneState)
        val connected = plugState != 0
        // Mic input counts only while plugged in: state 1 with microphone 0 gives connected=true
        // and hasMicInput=false. A noisy broadcast without extras reads both as 0 and so maps to
        // disconnected.
        val hasMicInput = connected && microphoneState != 0
        HeadsetConnectionState(hasMicInput = hasMicInput, connected = connected)
      }
      .startWith(HeadsetConnectionState(hasMicInput = false, connected = false))
      // Replays the latest state to new subscribers and keeps the receiver registered once
      // connected.
      .replay(1)
      .autoConnect()
  }

  override fun onHeadsetStateChanged(): Observable<HeadsetConnectionState> {
    return onHeadsetStateChangedSource
  }

  /** Logs audio intent info at INFO level. */
  @VisibleForTesting internal fun log(
    action: String?,
    state: Int,
    microphone: Int
  ) {
    logcat(LogPriority.INFO) {
      "HeadsetReceiver action=$action, state=$state, microphone=$microphone"
    }
  }
}
