/*
 * Copies a forgot-password response's title and message, in that order, into FailureMessage.Parts.
 */
package com.squareup.ui.login

import com.squareup.receiving.FailureMessage
import com.squareup.server.account.ForgotPasswordResponse

private object RealAuthenticatorResetPasswordCallbackFailureMessage1 : (
  ForgotPasswordResponse
) -> FailureMessage.Parts {
  override operator fun invoke(response: ForgotPasswordResponse)
      : FailureMessage.Parts = FailureMessage.Parts(response.title, response.message)
}
