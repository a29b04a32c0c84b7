/*
 * Keypad-waiting state with PIN entry state, and high contrast off by default.
 */
package com.squareup.securetouch

data class AwaitingKeypad(
  val pinEntryState: SecureTouchPinEntryState,
  val useHighContrastMode: Boolean = false
) : SecureTouchState()
