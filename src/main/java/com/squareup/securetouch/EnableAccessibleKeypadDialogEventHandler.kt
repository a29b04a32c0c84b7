/*
 * Turns events from the enable-accessible-keypad dialog into workflow actions and sends them
 * through the render context's action sink. Hiding the dialog emits a cancel output and enters an
 * enabling state. That state holds an action that returns to awaiting the keypad with the dialog's
 * saved PIN entry state. Enabling launches the accessibility flow, marked as coming from the
 * dialog.
 */
package com.squareup.securetouch

import com.squareup.securetouch.EnableAccessibleKeypadDialogScreen.EnableAccessibleKeypadDialogEvent
import com.squareup.securetouch.EnableAccessibleKeypadDialogScreen.EnableAccessibleKeypadDialogEvent.EnableAccessibleKeypad
import com.squareup.securetouch.EnableAccessibleKeypadDialogScreen.EnableAccessibleKeypadDialogEvent.HideDialog
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.action

internal class EnableAccessibleKeypadDialogEventHandler(
    val workflow: RealSecureTouchWorkflow,
    val dialog: ShowingEnableAccessibleKeypadDialog,
    private val context: RenderContext<SecureTouchState, SecureTouchResult>
) :
    (EnableAccessibleKeypadDialogEvent) -> Unit {
  override fun invoke(event: EnableAccessibleKeypadDialogEvent) {
    context.actionSink.send(
        when (event) {
          is HideDialog -> workflow.action {
            nextState =
                EnablingKeypad(workflow.action {
                  // This action is only built here and is not run; the enabling state holds it.
                  nextState = AwaitingKeypad(dialog.pinEntryState)
                })
            setOutput(CancelEnableAccessibleKeypadDialog)
          }
          is EnableAccessibleKeypad -> workflow.action {
            nextState = LaunchSecureTouchAccessibilityFlow(launchedFromDialog = true)
          }
        }
    )
  }
}
