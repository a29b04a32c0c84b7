package com.squareup.securetouch

/**
 * Handles onUnexpectedKeyPress during AwaitingKeypad. Throws an [IllegalStateException] because
 * no key press is expected before the keypad is active.
 */
private class AwaitingKeypadUnexpectedKeyPress(private val keypad: AwaitingKeypad)
    : (MotionTouchEventDevOnly) -> Unit {
  /**
   * Fails fast on any call; the keypad must go active before key presses can be routed.
   */
  override fun invoke(it: MotionTouchEventDevOnly) {
    error("onUnexpectedKeyPress should not be called from ${keypad}.")
  }
}
