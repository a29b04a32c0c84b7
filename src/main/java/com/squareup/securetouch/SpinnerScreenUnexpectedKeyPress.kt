package com.squareup.securetouch

/**
 * Handles onUnexpectedKeyPress during SpinnerScreen. Throws an [IllegalStateException] because
 * no key press is expected while the spinner is shown.
 */
private class SpinnerScreenUnexpectedKeyPress(private val currentState: SecureTouchState)
    : (MotionTouchEventDevOnly) -> Unit {
  /**
   * Any call fails fast, so a touch event reaching this state surfaces as a crash, not as a silent
   * drop.
   */
  override fun invoke(it: MotionTouchEventDevOnly) {
    error("onUnexpectedKeyPress should not be called from $currentState.")
  }
}
