/*
 * Reads the email to prefill from a screen, giving null for any screen other than EmailPassword.
 */
package com.squareup.ui.login

import com.squareup.ui.login.AuthenticatorScreen.EmailPassword

private object RealAuthenticatorPromptToResetPasswordActualEmailForPrefill1 : (
  AuthenticatorScreen
) -> String? {
  override operator fun invoke(it: AuthenticatorScreen): String? =
    (it as? EmailPassword)?.emailForPrefill
}
