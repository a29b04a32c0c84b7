/*
 * Secure touch state for mode selection. setTalkBackEnabledOnFinish is a var, so equality can
 * change after creation.
 */
package com.squareup.securetouch

internal data class ShowingSecureTouchModeSelectionScreen(
  var setTalkBackEnabledOnFinish: Boolean,
  val pinEntryState: SecureTouchPinEntryState = PinFirstTry,
  val useHighContrastMode: Boolean
) : SecureTouchState()
