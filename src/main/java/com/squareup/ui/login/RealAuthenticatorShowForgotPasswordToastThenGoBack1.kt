/*
 * Goes back past the top screen to the email-and-password screen, prefilled with the given email,
 * and resets the operation to NONE.
 */
package com.squareup.ui.login

import com.squareup.ui.login.AuthenticatorScreen.EmailPassword

private class RealAuthenticatorShowForgotPasswordToastThenGoBack1(
  private val email: String
) : (AuthenticatorState) -> AuthenticatorState {
  override operator fun invoke(state: AuthenticatorState): AuthenticatorState {
    // Drops the top screen, then swaps the EmailPassword beneath it for a copy carrying the email.
    // Any other screen there makes the cast throw.
    val popped = state.screens.pop()
    val top = popped.top as EmailPassword
    val popped1 = popped.pop()
    val top1 = top
        .copy(emailForPrefill = email)
    return state.copy(
        screens = popped1.plus(top1),
        operation = Operation.NONE
    )
  }
}
