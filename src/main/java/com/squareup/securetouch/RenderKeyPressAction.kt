/*
 * Wraps a feature event in an action that derives the next keypad state and emits LogKeyPress.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

/**
 * Returns an action that updates the state and reports which key was pressed.
 */
private class RenderKeyPressAction(
  private val workflow: RealSecureTouchWorkflow,
  private val state: SecureTouchState
) : (SecureTouchFeatureEvent) -> WorkflowAction<SecureTouchState, SecureTouchResult> {

  override fun invoke(event: SecureTouchFeatureEvent): WorkflowAction<SecureTouchState, SecureTouchResult> {
    // Only key press events are accepted; any other SecureTouchFeatureEvent throws
    // ClassCastException right away, before an action exists.
    event as SecureTouchKeyPressEvent

    return workflow.action {
      // The UsingKeypad cast is checked only when the action runs, so a wrong state fails then,
      // not at construction.
      nextState = with(workflow) { (state as UsingKeypad).afterTouchOn(event) }
      setOutput(LogKeyPress(event))
    }
  }
}
