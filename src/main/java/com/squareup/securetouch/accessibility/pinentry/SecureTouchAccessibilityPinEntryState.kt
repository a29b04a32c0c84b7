package com.squareup.securetouch.accessibility.pinentry

import com.squareup.securetouch.SecureTouchPinEntryState
import com.squareup.securetouch.SecureTouchPoint

sealed class SecureTouchAccessibilityPinEntryState {
  /**
   * digitsEntered is a count, not the digits, so states can be compared and copied without holding
   * PIN values; both keypad setup states start it at zero.
   */
  abstract val digitsEntered: Int
  /**
   * Every state carries the pin entry state it was built with, so each step can pass it on.
   */
  abstract val pinEntryState: SecureTouchPinEntryState

  /**
   * toString names only the state's class, so logs never show digitsEntered, the center points or
   * pinEntryState, even though data classes would otherwise print every field.
   */
  final override fun toString() = "State ${this::class.java.simpleName}"

  /**
   * The accessible keypad is being enabled.
   */
  data class EnablingKeypad(override val digitsEntered: Int = 0, override val pinEntryState: SecureTouchPinEntryState) : SecureTouchAccessibilityPinEntryState()

  /**
   * The accessible keypad has been displayed.
   */
  data class DisplayedAccessibleKeypad(override val digitsEntered: Int = 0, override val pinEntryState: SecureTouchPinEntryState) : SecureTouchAccessibilityPinEntryState()

  /**
   * Collects the PIN from the accessibility keypad
   */
  data class UsingAccessibleKeypad(override val digitsEntered: Int, override val pinEntryState: SecureTouchPinEntryState) : SecureTouchAccessibilityPinEntryState()

  /**
   * Show digits 1 to 9 around a center point, positioned at X
   *
   * | 1   2   3
   * |
   * | 4   X   6
   * |
   * | 7   8   9
   *
   */
  data class ShowingDigitsOneThroughNine(val center: SecureTouchPoint, override val digitsEntered: Int, override val pinEntryState: SecureTouchPinEntryState) : SecureTouchAccessibilityPinEntryState()

  /**
   * Show the digit 0 at a center point
   *
   * |
   * |         X
   * |
   */
  data class ShowingDigitZero(val center: SecureTouchPoint, override val digitsEntered: Int, override val pinEntryState: SecureTouchPinEntryState) : SecureTouchAccessibilityPinEntryState()
}
