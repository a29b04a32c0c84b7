/*
 * Turns each audio cue into either a short raw-resource clip or an accessibility announcement of a
 * string from the buyer resources. Clips run on a serial audio executor that reuses one
 * MediaPlayer. destroy queues its release on the same executor, so the release follows any clips
 * already queued.
 */
package com.squareup.securetouch.accessibility.pinentry

import android.app.Application
import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.squareup.accessibility.Accessibility
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.sdk.reader.api.R
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudio.ErrorAudio
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudio.NoAudioRequired
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudio.RecognizedEntryAudio
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudio.SwipeAudio
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudio.TooFewDigitsAudio
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudio.TooManyDigitsAudio
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryAudio.TouchDownAudio
import com.squareup.thread.executor.SerialExecutor
import com.squareup.util.AudioThread
import java.io.IOException
import javax.inject.Inject
import shadow.timber.log.Timber

/**
 * Plays audio, and announces some audio events through accessibility instead.
 */
class SecureTouchAccessibilityPinEntryAudioPlayer @Inject constructor(
  private val buyerLocaleOverride: BuyerLocaleOverride,
  /** Plays audio serially, off the calling thread. */
  @AudioThread private val audioExecutor: SerialExecutor,
  private val application: Application
) {
  /**
   * Reused for every clip. Only touched on [audioExecutor].
   */
  private val player = MediaPlayer()

  /**
   * [Plays audio][playAudio], or submits an accessibility announcement for the digit count errors.
   */
  fun maybePlayAudio(audio: SecureTouchAccessibilityPinEntryAudio) {
    // Clips go through the executor, but announcements are submitted on the calling thread, so
    // they are not ordered with queued clips.
    if (audio is ErrorAudio) {
      playAudio(SECURE_TOUCH_ACCESSIBILITY_MODE_ERROR_PATH)
    } else if (audio is RecognizedEntryAudio) {
      playAudio(SECURE_TOUCH_ACCESSIBILITY_MODE_RECOGNIZED_ENTRY_PATH)
    } else if (audio is SwipeAudio) {
      playAudio(SECURE_TOUCH_ACCESSIBILITY_MODE_SWIPE_PATH)
    } else if (audio is TouchDownAudio) {
      playAudio(SECURE_TOUCH_ACCESSIBILITY_MODE_TOUCH_DOWN_PATH)
    } else if (audio is TooManyDigitsAudio) {
      // Use accessibility to play string.
      Accessibility.submitAccessibilityAnnouncementEvent(
          application,
          buyerLocaleOverride.buyerRes.getString(R.string.accessible_keypad_error_too_many_digits)
      )
    } else if (audio is TooFewDigitsAudio) {
      // Use accessibility to play string.
      Accessibility.submitAccessibilityAnnouncementEvent(
          application,
          buyerLocaleOverride.buyerRes.getString(R.string.accessible_keypad_error_too_few_digits)
      )
    } else if (audio !is NoAudioRequired) {
      // The if-chain is not checked for exhaustiveness, so any other subtype throws here;
      // NoAudioRequired does nothing.
      throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Play [resId] on the [audioExecutor].
   */
  private fun playAudio(@RawRes resId: Int) {
    // Requests run in order on the executor, so one clip replaces the previous one rather than
    // overlapping: stop it if still playing, then reset to the idle state that setDataSource
    // requires.
    audioExecutor.execute {
      Timber.d("SecureTouchAccessibilityPinEntryAudioPlayer: playing audio %s", resId)
      try {
        val player = player
        if (player.isPlaying) player.stop()
        player.reset()
        // The descriptor is closed once setDataSource has taken it.
        val afd = application.resources.openRawResourceFd(resId)
        try {
          // The raw resource lives inside a larger file, so the start offset and length select
          // just its bytes.
          player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        } finally {
          afd.close()
        }
        // prepare is synchronous and blocks only the executor thread.
        player.prepare()
        player.start()
      } catch (e: IOException) {
        // Load failures surface as IllegalStateException on the executor thread, not to the caller
        // of maybePlayAudio.
        throw IllegalStateException("Failed to play audio: $resId", e)
      }
    }
  }

  /** Releases the audio player. */
  fun destroy() {
    // Queued like a clip, so the release runs after any playback requests already submitted.
    audioExecutor.execute { player.release() }
  }

  companion object {
    @RawRes private val SECURE_TOUCH_ACCESSIBILITY_MODE_ERROR_PATH = R.raw.error
    @RawRes private val SECURE_TOUCH_ACCESSIBILITY_MODE_RECOGNIZED_ENTRY_PATH = R.raw.recognized_entry
    @RawRes private val SECURE_TOUCH_ACCESSIBILITY_MODE_SWIPE_PATH = R.raw.swipe
    @RawRes private val SECURE_TOUCH_ACCESSIBILITY_MODE_TOUCH_DOWN_PATH = R.raw.touch_down
  }
}
