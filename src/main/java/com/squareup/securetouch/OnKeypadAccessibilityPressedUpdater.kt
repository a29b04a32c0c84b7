/*
 * Opens the enable-accessible-keypad dialog from a keypad and carries over its PIN entry state,
 * which the dialog can later restore.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class OnKeypadAccessibilityPressedUpdater(
  private val keypad: UsingKeypad
) : (Updater<SecureTouchState, SecureTouchResult>) -> Unit {
  override fun invoke(updater: Updater<SecureTouchState, SecureTouchResult>) {
    updater.nextState = ShowingEnableAccessibleKeypadDialog(keypad.pinEntryState)
  }
}
