/*
 * Models each login operation as one case of a closed hierarchy, where each case carries the data
 * needed to start it. None has no payload; the others hold a login, reset, unit-selection or
 * two-factor request, a unit token, or a captcha request template with its key. Because the class
 * is sealed, a when expression over it can cover every case.
 */
package com.squareup.ui.login

import com.squareup.account.SecretString
import com.squareup.protos.multipass.common.TwoFactorDetails
import com.squareup.protos.register.api.LoginRequest
import com.squareup.protos.register.api.SelectUnitRequest
import com.squareup.server.account.ForgotPasswordBody

sealed class OperationType {

  /**
   * Being an object, every use refers to the same single instance.
   */
  internal object None : OperationType()

  internal data class ResetPassword(
    val request: ForgotPasswordBody
  ) : OperationType()

  internal data class LoginWithEmail(
    val request: LoginRequest
  ) : OperationType()

  internal data class LoginWithDeviceCode(
    val request: LoginRequest
  ) : OperationType()

  internal data class SelectUnit(
    val request: SelectUnitRequest
  ) : OperationType()

  internal data class ResumeAutomaticUnitSelection(
    val unitToken: String
  ) : OperationType()

  internal data class GoBackPastAutomaticUnitSelection(
    val unitToken: String
  ) : OperationType()

  internal data class VerifyTwoFactorByEnroll(
    val request: TwoFactorDetails
  ) : OperationType()

  internal data class VerifyTwoFactorByUpgradeSession(
    val request: TwoFactorDetails
  ) : OperationType()

  internal data class EnrollTwoFactor(
    val request: TwoFactorDetails
  ) : OperationType()

  /**
   * Unlike the other two-factor cases, this one carries a session token and a throttle flag
   * alongside the details.
   */
  internal data class SendVerificationCode(
    val sessionToken: SecretString,
    val twoFactorDetails: TwoFactorDetails,
    val throttle: Boolean
  ) : OperationType()

  /**
   * Keeps a builder rather than a built request, so the request can still be changed before it is
   * built.
   */
  internal data class VerifyLoginByCaptcha(
    val requestTemplate: LoginRequest.Builder,
    val apiKey: String
  ) : OperationType()
}
