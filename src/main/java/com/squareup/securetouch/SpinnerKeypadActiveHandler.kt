/*
 * This handler rejects keypad-active events outright: every call throws IllegalStateException
 * naming the current state.
 */
package com.squareup.securetouch

private class SpinnerKeypadActiveHandler(val currentState: SecureTouchState) : (SecureTouchRegularKeypadActive) -> Unit {
  override fun invoke(it: SecureTouchRegularKeypadActive) {
    throw IllegalStateException("onKeypadActive should not be called from $currentState.")
  }
}
