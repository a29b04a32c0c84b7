package com.squareup.securetouch.accessibility.pinentry

import com.squareup.securetouch.AccessibilityKeypadCenter
import com.squareup.securetouch.KeypadClearPressed
import com.squareup.securetouch.KeypadDigitPressed
import com.squareup.securetouch.KeypadInvalidAction
import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchUserCancelled
import com.squareup.securetouch.SecureTouchUserDone

/**
 * # Triggering Audio
 *
 * To interpret touch events into audio events, use [secureTouchEventToAudio].
 *
 * @see secureTouchEventToAudio
 */
sealed class SecureTouchAccessibilityPinEntryAudio {

  /** An invalid keypad action was reported. */
  object ErrorAudio : SecureTouchAccessibilityPinEntryAudio()

  /** The number of digits entered exceeds the maximum allowed. */
  object TooManyDigitsAudio : SecureTouchAccessibilityPinEntryAudio()

  /** The number of digits entered has not reached the minimum required. */
  object TooFewDigitsAudio : SecureTouchAccessibilityPinEntryAudio()

  /** A digit press was recognized. */
  object RecognizedEntryAudio : SecureTouchAccessibilityPinEntryAudio()

  /** Done, clear or a swipe cancel was recognized; all of them play the same audio. */
  object SwipeAudio : SecureTouchAccessibilityPinEntryAudio()

  /** The keypad center was reported. */
  object TouchDownAudio : SecureTouchAccessibilityPinEntryAudio()

  /** No audio required. */
  object NoAudioRequired : SecureTouchAccessibilityPinEntryAudio()

  /**
   * The mapping is pure and independent of state, so it can be called for every event.
   */
  companion object {

    /**
     * Translate [event] into the corresponding audio event. Any event not explicitly handled yields
     * [NoAudioRequired].
     */
    fun secureTouchEventToAudio(
      event: SecureTouchFeatureEvent
    ): SecureTouchAccessibilityPinEntryAudio = when (event) {
      // Swipe
      SecureTouchUserDone,
      KeypadClearPressed,
      is SecureTouchUserCancelled.SecureTouchUserSwipeCancelled -> SwipeAudio

      // Recognized entry
      KeypadDigitPressed -> RecognizedEntryAudio

      // Touch down
      is AccessibilityKeypadCenter -> TouchDownAudio

      // Error
      KeypadInvalidAction.Error -> ErrorAudio

      // Too many digits
      KeypadInvalidAction.TooManyDigits -> TooManyDigitsAudio

      // Too few digits
      KeypadInvalidAction.TooFewDigits -> TooFewDigitsAudio

      // No audio
      else -> NoAudioRequired
    }
  }
}
