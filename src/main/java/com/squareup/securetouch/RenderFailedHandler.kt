/*
 * Handles a secure touch failure event by moving to a disabling state that holds the action which
 * renders the failed keypad.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

class RenderFailedHandler(
  val workflow: RealSecureTouchWorkflow
) : (SecureTouchFeatureEvent) -> WorkflowAction<SecureTouchState, SecureTouchResult> {
  override fun invoke(event: SecureTouchFeatureEvent): WorkflowAction<SecureTouchState, SecureTouchResult> {
    // This cast throws ClassCastException for any other event type.
    event as SecureTouchFailure
    return workflow.action {
      nextState = DisablingKeypad(workflow.action(update = RenderFailedKeypadAction))
    }
  }
}
