/*
 * Wraps handleSessionExpired as a function value, so each session-expired event becomes the
 * workflow action it returns.
 */
package com.squareup.ui.login

import com.squareup.server.SessionExpiredHandler
import shadow.com.squareup.workflow.WorkflowAction

private object RealAuthenticatorRender1 : (
  SessionExpiredHandler.SessionExpiredEvent
) -> WorkflowAction<AuthenticatorState, AuthenticatorOutput> {
  override operator fun invoke(it: SessionExpiredHandler.SessionExpiredEvent) = handleSessionExpired(it)
}
