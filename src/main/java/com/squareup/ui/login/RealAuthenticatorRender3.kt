/*
 * Casts an action typed with out AuthenticatorOutput to the invariant AuthenticatorOutput type,
 * with the warning suppressed. Generic arguments are erased, so the cast is not checked at
 * runtime.
 */
package com.squareup.ui.login

import shadow.com.squareup.workflow.WorkflowAction

private object RealAuthenticatorRender3 : (
  WorkflowAction<AuthenticatorState, out AuthenticatorOutput>
) -> WorkflowAction<AuthenticatorState, AuthenticatorOutput> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(
    it: WorkflowAction<AuthenticatorState, out AuthenticatorOutput>
  ) = it as WorkflowAction<AuthenticatorState, AuthenticatorOutput>
}
