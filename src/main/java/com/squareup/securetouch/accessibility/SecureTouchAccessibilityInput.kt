/*
 * Input to the accessibility workflow: the PIN entry state, plus a tutorial flag that defaults to
 * false.
 */
package com.squareup.securetouch.accessibility

import com.squareup.securetouch.SecureTouchPinEntryState

data class SecureTouchAccessibilityInput(
  val pinEntryState: SecureTouchPinEntryState,
  val showAccessibilityTutorial: Boolean = false
)
