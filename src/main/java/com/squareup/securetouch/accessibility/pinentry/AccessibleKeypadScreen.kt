/*
 * Models accessible PIN entry as an immutable screen value made of callbacks that carry events out
 * and a sealed state naming the keypad's current phase. Every phase exposes the same digit count,
 * displayed digits and PIN entry state, so consumers can read them without matching on the phase.
 * Only DisplayingDigits must be given its digits.
 */
package com.squareup.securetouch.accessibility.pinentry

import com.squareup.securetouch.MotionReleaseEventDevOnly
import com.squareup.securetouch.MotionTouchEventDevOnly
import com.squareup.securetouch.SecureTouchAccessibilityKeypadActive
import com.squareup.securetouch.SecureTouchPinEntryState
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey

/**
 * Both motion callbacks default to lambdas that call error, so a screen built without them throws
 * IllegalStateException on any motion event; only onKeypadActive must be supplied.
 */
data class AccessibleKeypadScreen internal constructor(
  internal val onKeypadActive: (SecureTouchAccessibilityKeypadActive) -> Unit,
  val motionTouchEventDevOnly: (MotionTouchEventDevOnly) -> Unit = { error("Unexpected motion down event") },
  val motionReleaseEventDevOnly: (MotionReleaseEventDevOnly) -> Unit = { error("Unexpected motion up event") },
  val screenData: AccessibleKeypadScreenData
) : V2Screen {

  sealed class AccessibleKeypadScreenData {
    abstract val digitsEntered: Int
    abstract val displayInputDigits: InputDigits
    abstract val pinEntryState: SecureTouchPinEntryState

    data class WaitingForReader(
      override val digitsEntered: Int = 0,
      override val displayInputDigits: InputDigits = NoDigits,
      override val pinEntryState: SecureTouchPinEntryState
    ) : AccessibleKeypadScreenData()

    data class WaitingForKeypadLayout(
      override val digitsEntered: Int = 0,
      override val displayInputDigits: InputDigits = NoDigits,
      override val pinEntryState: SecureTouchPinEntryState
    ) : AccessibleKeypadScreenData()

    data class HidingDigits(
      override val digitsEntered: Int = 0,
      override val displayInputDigits: InputDigits = NoDigits,
      override val pinEntryState: SecureTouchPinEntryState
    ) : AccessibleKeypadScreenData()

    data class DisplayingDigits(
      override val digitsEntered: Int = 0,
      override val displayInputDigits: InputDigits,
      override val pinEntryState: SecureTouchPinEntryState
    ) : AccessibleKeypadScreenData()
  }

  companion object {
    /**
     * Derived from the class alone, so every instance shares one key whatever its state.
     */
    val KEY = AccessibleKeypadScreen::class.asLegacyScreenKey()

    /**
     * Both debounce values are in milliseconds.
     */
    const val SECURE_TOUCH_ACCESSIBILITY_EVENT_DEBOUNCE_MS: Long = 30
    const val SECURE_TOUCH_ACCESSIBILITY_ANNOUNCE_DIGITS_ENTERED_DEBOUNCE_MS: Long = 250
  }
}
