/*
 * Fails fast with an error naming the keypad if a keypad-active callback arrives in this state.
 */
package com.squareup.securetouch

internal class AsScreenOnKeypadActive(
  private val keypad: UsingKeypad
) : (SecureTouchRegularKeypadActive) -> Unit {
  override fun invoke(it: SecureTouchRegularKeypadActive) {
    error("onKeypadActive should not be called from $keypad.")
  }
}
