/*
 * Fails fast with an error naming the dialog if a keypad-active callback arrives while the enable
 * dialog is showing.
 */
package com.squareup.securetouch

internal class EnableAccessibleKeypadDialogOnKeypadActive(
  private val dialog: ShowingEnableAccessibleKeypadDialog
) : (SecureTouchRegularKeypadActive) -> Unit {
  override fun invoke(it: SecureTouchRegularKeypadActive) {
    error("onKeypadActive should not be called from $dialog.")
  }
}
