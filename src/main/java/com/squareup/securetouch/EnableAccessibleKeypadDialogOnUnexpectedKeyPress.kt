/*
 * Fails fast with an error naming the dialog if an unexpected key press arrives while the enable
 * dialog is showing.
 */
package com.squareup.securetouch

internal class EnableAccessibleKeypadDialogOnUnexpectedKeyPress(
  private val dialog: ShowingEnableAccessibleKeypadDialog
) : (MotionTouchEventDevOnly) -> Unit {
  override fun invoke(it: MotionTouchEventDevOnly) {
    error("onUnexpectedKeyPress should not be called from $dialog.")
  }
}
