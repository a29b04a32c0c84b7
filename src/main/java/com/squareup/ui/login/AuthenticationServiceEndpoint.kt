/*
 * Declares the authentication calls: login, choosing a unit, two-factor enrollment, sending a
 * verification code, upgrading a session and resetting a password. Each call returns a
 * single-value Rx stream. All but the password reset wrap their response in
 * AuthenticationCallResult, so callers branch on success, warning or alert. Every call other than
 * login and password reset takes a session token as a SecretString.
 */
package com.squareup.ui.login

import com.squareup.account.SecretString
import com.squareup.protos.multipass.common.TwoFactorDetails
import com.squareup.protos.register.api.EnrollTwoFactorResponse
import com.squareup.protos.register.api.LoginRequest
import com.squareup.protos.register.api.LoginResponse
import com.squareup.protos.register.api.SelectUnitRequest
import com.squareup.protos.register.api.SelectUnitResponse
import com.squareup.protos.register.api.SendVerificationCodeTwoFactorResponse
import com.squareup.protos.register.api.UpgradeSessionTwoFactorResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.account.ForgotPasswordBody
import com.squareup.server.account.ForgotPasswordResponse
import io.reactivex.Single

interface AuthenticationServiceEndpoint {
  companion object {
    /**
     * Declared in the companion so it is reachable as AuthenticationServiceEndpoint.MIN_DELAY_MS
     * without an instance.
     */
    const val MIN_DELAY_MS = 750L
  }

  fun login(loginRequest: LoginRequest): Single<out AuthenticationCallResult<LoginResponse>>

  fun selectUnit(
    sessionToken: SecretString,
    selectUnitRequest: SelectUnitRequest
  ): Single<out AuthenticationCallResult<SelectUnitResponse>>

  fun enrollTwoFactor(
    sessionToken: SecretString,
    twoFactorDetails: TwoFactorDetails,
    idempotenceToken: String? = null
  ): Single<out AuthenticationCallResult<EnrollTwoFactorResponse>>

  fun upgradeSession(
    sessionToken: SecretString,
    twoFactorDetails: TwoFactorDetails
  ): Single<
      out AuthenticationCallResult<UpgradeSessionTwoFactorResponse>>

  fun sendVerificationCode(
    sessionToken: SecretString,
    twoFactorDetails: TwoFactorDetails,
    throttle: Boolean = false,
    idempotenceToken: String? = null
  ): Single<
      out AuthenticationCallResult<SendVerificationCodeTwoFactorResponse?>>

  /**
   * Returns SuccessOrFailure rather than AuthenticationCallResult, so a caller that needs the
   * shared result type can apply this package's toAuthenticationCallResult.
   */
  fun resetPassword(resetPasswordRequest: ForgotPasswordBody): Single<out SuccessOrFailure<
      ForgotPasswordResponse>>
}
