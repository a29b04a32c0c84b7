/*
 * Builds a state updater that pushes a forgot-password failure screen onto the stack, using the
 * captured failure message's title and body.
 */
package com.squareup.ui.login

import com.squareup.receiving.FailureMessage

private class RealAuthenticatorResetPasswordCallback1(
  private val failureMessage: FailureMessage
) : (AuthenticatorState) -> AuthenticatorState {
  override operator fun invoke(state: AuthenticatorState): AuthenticatorState {
    return state.pushScreen(
        AuthenticatorScreen.ForgotPasswordFailed(
            failureMessage.title,
            failureMessage.body
        )
    )
  }
}
