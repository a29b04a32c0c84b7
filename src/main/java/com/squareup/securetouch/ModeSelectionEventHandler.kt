/*
 * Turns each event from the secure-touch mode selection screen into one workflow action and sends
 * it through the render context's action sink. Dismissing, enabling high contrast and disabling
 * high contrast all move to EnablingKeypad, carrying a nested action for the later step to
 * AwaitingKeypad, and emit CancelEnableAccessibleKeypadDialog. Enabling the accessible keypad
 * instead moves to LaunchSecureTouchAccessibilityFlow and emits nothing.
 */
package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.DisableHighContrastModeEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.DismissEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.EnableAccessibleKeypadEvent
import com.squareup.securetouch.SecureTouchModeSelectionScreen.SecureTouchModeSelectionEvent.EnableHighContrastModeEvent
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.action

private class ModeSelectionEventHandler(
  private val workflow: RealSecureTouchWorkflow,
  private val context: RenderContext<SecureTouchState, SecureTouchResult>,
  private val currentState: ShowingSecureTouchModeSelectionScreen
) : (SecureTouchModeSelectionEvent) -> Unit {
  override fun invoke(event: SecureTouchModeSelectionEvent) {
    context.actionSink.send(
        when (event) {
          is DismissEvent -> {
            // The inner action is only built here and stored in EnablingKeypad; nothing runs it
            // yet. When it runs later, it sets AwaitingKeypad and keeps both the pin entry state
            // and the high-contrast choice already held by currentState.
            workflow.action {
              nextState = EnablingKeypad(
                  workflow.action {
                    nextState = AwaitingKeypad(
                        currentState.pinEntryState,
                        currentState.useHighContrastMode
                    )
                  })
              setOutput(CancelEnableAccessibleKeypadDialog)
            }
          }
          EnableAccessibleKeypadEvent ->
            workflow.action {
              nextState = LaunchSecureTouchAccessibilityFlow(true)
            }
          // This has the same shape as dismiss, but the inner action forces high contrast to true
          // here and to false in the disable branch below, whatever currentState held.
          EnableHighContrastModeEvent -> workflow.action {
            nextState = EnablingKeypad(
                workflow.action {
                  nextState = AwaitingKeypad(currentState.pinEntryState, true)
                })
            setOutput(CancelEnableAccessibleKeypadDialog)
          }
          DisableHighContrastModeEvent -> workflow.action {
            nextState = EnablingKeypad(
                workflow.action {
                  nextState = AwaitingKeypad(currentState.pinEntryState, false)
                })
            setOutput(CancelEnableAccessibleKeypadDialog)
          }
        }
    )
  }
}
