/*
 * Turns a keypad-active event that arrives while awaiting the keypad into one workflow action: it
 * moves the state to UsingKeypad, built from this AwaitingKeypad, and emits MadeKeypadActive
 * carrying the event.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.action

private class KeypadActiveHandler(
  private val workflow: RealSecureTouchWorkflow,
  private val keypad: AwaitingKeypad,
  private val context: RenderContext<SecureTouchState, SecureTouchResult>
) : (SecureTouchRegularKeypadActive) -> Unit {
  override fun invoke(keypadActive: SecureTouchRegularKeypadActive) {
    context.actionSink.send(workflow.action {
      nextState = UsingKeypad.fromAwaitingKeypad(keypad)
      setOutput(MadeKeypadActive(keypadActive))
    })
  }
}
