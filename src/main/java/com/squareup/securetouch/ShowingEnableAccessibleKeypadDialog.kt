/*
 * Secure touch state for the accessible keypad dialog, keeping its pinEntryState.
 */
package com.squareup.securetouch

internal data class ShowingEnableAccessibleKeypadDialog(
  val pinEntryState: SecureTouchPinEntryState = PinFirstTry,
) : SecureTouchState()
