/*
 * Defines the closed set of events that drive a login flow: password reset, email or device-code
 * login, account creation, two-factor enrollment and verification, merchant and unit selection,
 * back navigation and warning dismissal. Because the class is sealed, a when over an event can be
 * checked as exhaustive.
 */
package com.squareup.ui.login

import com.squareup.account.SecretString
import com.squareup.protos.multipass.common.TwoFactorDetails

sealed class AuthenticatorEvent {
  /**
   * The email defaults to null, so the event can be sent with no prefill.
   */
  data class PromptToResetPassword(val emailForPrefill: String? = null) : AuthenticatorEvent()
  data class ResetPassword(val email: String) : AuthenticatorEvent()
  object RetryResetPassword : AuthenticatorEvent()
  object SwitchLoginPromptToDeviceCode : AuthenticatorEvent()
  data class LoginWithEmail(
    val email: String,
    val password: SecretString
  ) : AuthenticatorEvent()
  data class PasswordTextChanged(val password: SecretString) : AuthenticatorEvent()
  object CreateAccount : AuthenticatorEvent()
  data class LoginWithDeviceCode(
    val deviceCode: String
  ) : AuthenticatorEvent()
  object EnrollInGoogleAuth : AuthenticatorEvent()
  data class EnrollInSms(
    val phoneNumber: String
  ) : AuthenticatorEvent()
  object ShowGoogleAuthCodeInsteadOfQr : AuthenticatorEvent()
  object PromptToEnrollSms : AuthenticatorEvent()
  object PromptToVerifyGoogleAuthCode : AuthenticatorEvent()
  /**
   * Carries both the two-factor details and the endpoint for the verification that follows.
   */
  data class PromptToVerifySmsCode(
    val twoFactorDetails: TwoFactorDetails,
    val login: TwoFactorVerificationEndpoint
  ) : AuthenticatorEvent()
  object ResendSmsCode : AuthenticatorEvent()
  object SwitchVerificationPromptToSms : AuthenticatorEvent()
  data class VerifyGoogleAuthCode(
    val code: String,
    val rememberDevice: Boolean
  ) : AuthenticatorEvent()
  data class VerifySmsCode(
    val code: String,
    val rememberDevice: Boolean
  ) : AuthenticatorEvent()
  data class SelectMerchant(
    val merchantToken: String
  ) : AuthenticatorEvent()
  data class SelectUnit(
    val unitToken: String
  ) : AuthenticatorEvent()
  /**
   * Names the screen by its Class, bounded to AuthenticatorScreen subtypes, so two events for the
   * same screen type are equal.
   */
  data class GoBackFrom<S : AuthenticatorScreen>(
    val screen: Class<S>
  ) : AuthenticatorEvent()
  data class WarningDialogDismissed(
    val warning: AuthenticatorScreen.ShowWarning.WarningText
  ) : AuthenticatorEvent()
}
