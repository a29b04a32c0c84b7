/*
 * Pairs the current PIN entry state with the secure touch mode as one value.
 */
package com.squareup.securetouch

data class SecureTouchInput(
  val pinEntryState: SecureTouchPinEntryState,
  val secureTouchMode: SecureTouchMode
)
