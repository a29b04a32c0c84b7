package com.squareup.securetouch

/**
 * Represents an invalid action within the digit pad.
 */
internal sealed class KeypadInvalidAction : SecureTouchKeyPressEvent() {
  /**
   * Entry rejected because fewer digits were entered than required.
   */
  data object TooFewDigits : KeypadInvalidAction()
  /**
   * Entry rejected because more digits were entered than allowed.
   */
  data object TooManyDigits : KeypadInvalidAction()
  data object Error : KeypadInvalidAction()
}
