/*
 * Models the accessibility flow as a closed set of three states: initiation, tutorial and PIN
 * entry. Each state carries the PIN entry state, which defaults to PinFirstTry.
 */
package com.squareup.securetouch.accessibility

import com.squareup.securetouch.PinFirstTry
import com.squareup.securetouch.SecureTouchPinEntryState

sealed class SecureTouchAccessibilityState {
  abstract val pinEntryState: SecureTouchPinEntryState

  data class InitiateAccessibility(
    override val pinEntryState: SecureTouchPinEntryState = PinFirstTry,
    val showAccessibilityTutorial: Boolean
  ): SecureTouchAccessibilityState()

  data class DisplayAccessibilityTutorial(
    override val pinEntryState: SecureTouchPinEntryState = PinFirstTry
  ): SecureTouchAccessibilityState()

  /**
   * Unlike the other fields, this flag is a var, so it can change after the state is built.
   */
  data class DisplayAccessibilityPinEntry(
    override val pinEntryState: SecureTouchPinEntryState = PinFirstTry,
    var setTalkBackEnabledOnFinish: Boolean
  ): SecureTouchAccessibilityState()
}
