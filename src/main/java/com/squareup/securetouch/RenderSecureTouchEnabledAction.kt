/*
 * Returns the action already held by an EnablingKeypad state, so what happens on enable was fixed
 * when that state was created.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction

/**
 * Returns an action that dispatches [EnablingKeypad.onSecureTouchEnabled].
 */
private class RenderSecureTouchEnabledAction(
  private val state: SecureTouchState
) : (SecureTouchFeatureEvent) -> WorkflowAction<SecureTouchState, SecureTouchResult> {

  override fun invoke(event: SecureTouchFeatureEvent): WorkflowAction<SecureTouchState, SecureTouchResult> {
    // Both casts throw ClassCastException at once if the event is not SecureTouchEnabled or the
    // state is not EnablingKeypad.
    event as SecureTouchEnabled

    return (state as EnablingKeypad).onSecureTouchEnabled
  }
}
