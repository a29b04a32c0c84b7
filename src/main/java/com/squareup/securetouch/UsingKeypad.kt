package com.squareup.securetouch

import kotlin.math.max

/**
 * Secure touch state while the user is entering a PIN on the keypad; [dotsShowing] is the
 * number of entered digits.
 */
internal data class UsingKeypad(
  val dotsShowing: Int = 0,
  val pinEntryState: SecureTouchPinEntryState = PinFirstTry,
  val useHighContrastMode: Boolean = false
) : SecureTouchState() {

  /**
   * The count never drops below zero, so calling this at zero dots keeps zero; going from one dot
   * to none also resets the entry state to first try.
   */
  fun decrement() = copy(
      dotsShowing = max(dotsShowing - 1, 0),

      // Removing the last dot brings the UI back to the first-try PIN entry state.
      pinEntryState = if (dotsShowing - 1 == 0) PinFirstTry else pinEntryState
  )

  fun increment() = copy(dotsShowing = dotsShowing + 1)

  companion object {
    // Starts with no dots, carrying over only the entry state and contrast setting.
    fun fromAwaitingKeypad(state: AwaitingKeypad) =
        UsingKeypad(
            pinEntryState = state.pinEntryState,
            useHighContrastMode = state.useHighContrastMode
        )
  }
}
