/*
 * Hands back the action already held by a DisablingKeypad state instead of building a new one.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction

/**
 * Returns an action that dispatches [DisablingKeypad.onSecureTouchDisabled].
 */
private class RenderSecureTouchDisabledAction(
  private val state: SecureTouchState
) : (SecureTouchFeatureEvent) -> WorkflowAction<SecureTouchState, SecureTouchResult> {

  override fun invoke(event: SecureTouchFeatureEvent): WorkflowAction<SecureTouchState, SecureTouchResult> {
    // Both casts throw ClassCastException at once if the event is not SecureTouchDisabled or the
    // state is not DisablingKeypad.
    event as SecureTouchDisabled

    return (state as DisablingKeypad).onSecureTouchDisabled
  }
}
