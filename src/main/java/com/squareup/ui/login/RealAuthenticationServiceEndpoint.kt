/*
 * Wraps the remote authentication and password calls as RxJava Singles so that screens can sign
 * in, reset a password, enrol and verify two-factor details, upgrade a session and select a unit.
 * Most calls follow the same path. They build or pass on a request, add the session token as an
 * authorization header where one is needed, and convert the received response into an
 * AuthenticationCallResult. That result is then delivered on mainScheduler. Failures carry the
 * server's alert when login returns one, and otherwise a warning built from the response's error
 * title and message.
 */
package com.squareup.ui.login

import com.squareup.account.SecretString
import com.squareup.http.AuthorizationHeaders
import com.squareup.protos.multipass.common.TwoFactorDetails
import com.squareup.protos.register.api.EnrollTwoFactorRequest
import com.squareup.protos.register.api.EnrollTwoFactorResponse
import com.squareup.protos.register.api.LoginRequest
import com.squareup.protos.register.api.LoginResponse
import com.squareup.protos.register.api.SelectUnitRequest
import com.squareup.protos.register.api.SelectUnitResponse
import com.squareup.protos.register.api.SendVerificationCodeTwoFactorRequest
import com.squareup.protos.register.api.SendVerificationCodeTwoFactorResponse
import com.squareup.protos.register.api.UpgradeSessionTwoFactorRequest
import com.squareup.protos.register.api.UpgradeSessionTwoFactorResponse
import com.squareup.receiving.ReceivedResponse.Companion.rejectIfNot
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.account.ForgotPasswordBody
import com.squareup.server.account.ForgotPasswordResponse
import com.squareup.ui.login.AuthenticationCallResult.Failure
import com.squareup.ui.login.AuthenticatorScreen.ShowWarning.WarningText
import com.squareup.util.Optional
import com.squareup.util.rx2.delayEmission
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Interface delegation exposes every member of the dependencies object as a member of this class,
 * which is how authenticationService, passwordService and mainScheduler are reached here without
 * qualification.
 */
class RealAuthenticationServiceEndpoint(
  dependencies: RealAuthenticationServiceEndpointDependencies
) : AuthenticationServiceEndpoint,
  RealAuthenticationServiceEndpointDependencies by dependencies {
  override fun login(
    loginRequest: LoginRequest
  ): Single<out AuthenticationCallResult<LoginResponse>> {
    // A fresh idempotence token is generated when the request carries none.
    val withIdempotencyToken =
        if (loginRequest.idempotence_token != null) {
          // A caller-supplied token is kept as it is, so a retried request that reuses it reaches
          // the server with the same token.
          loginRequest
        } else {
          loginRequest.newBuilder()
              .idempotence_token(UUID.randomUUID().toString())
              .build()
        }
    return authenticationService.login(withIdempotencyToken)
        .receivedResponse()
        // Responses carrying an error alert or a non-blank error title are rejected.
        .map {
          it.rejectIfNot { response: LoginResponse ->
            response.error_alert == null && response.error_title.isNullOrBlank()
          }
        }
        .map {
          // An alert takes priority over a title. A response that has both error_alert and
          // error_title becomes FailureWithAlert. Only when error_alert is null is the title and
          // message pair used as a custom warning.
          it.toAuthenticationCallResult { response: LoginResponse ->
            if (response.error_alert != null) {
              AuthenticationCallResult.Failure.FailureWithAlert(response.error_alert)
            } else {
              AuthenticationCallResult.Failure.FailureWithWarning(
                  WarningText.CustomWarningText(
                      response.error_title, response.error_message
                  )
              )
            }
          }
        }
        .observeOn(mainScheduler)
  }

  override fun resetPassword(
    resetPasswordRequest: ForgotPasswordBody
  ): Single<out SuccessOrFailure<ForgotPasswordResponse>> {
    // This method returns the SuccessOrFailure as it is, with no AuthenticationCallResult mapping
    // and no observeOn, so subscribers receive it on whatever thread the service's Single emits
    // on.
    return passwordService.forgotPassword(resetPasswordRequest)
        .successOrFailure()
  }

  override fun enrollTwoFactor(
    sessionToken: SecretString,
    twoFactorDetails: TwoFactorDetails,
    idempotenceToken: String?
  ): Single<out AuthenticationCallResult<EnrollTwoFactorResponse>> {
    // When idempotenceToken is null, a random UUID is used instead. As a result, each call made
    // without a token is treated by the server as a separate request.
    val request = EnrollTwoFactorRequest.Builder()
        .two_factor_details(twoFactorDetails)
        .idempotence_token(idempotenceToken ?: UUID.randomUUID().toString())
        .build()
    return authenticationService.enrollTwoFactor(
        sessionToken.asSessionHeader(), request
    )
        .receivedResponse()
        .map {
          // Unlike login, this method applies no rejectIfNot step. The lambda only describes how a
          // failing response is turned into a custom warning.
          it.toAuthenticationCallResult { response: EnrollTwoFactorResponse ->
            Failure.FailureWithWarning(
                WarningText.CustomWarningText(
                    response.error_title, response.error_message
                )
            )
          }
        }
        .observeOn(mainScheduler)
  }

  /**
   * When [throttle] is set, the result is delayed by 750 milliseconds.
   */
  override fun sendVerificationCode(
    sessionToken: SecretString,
    twoFactorDetails: TwoFactorDetails,
    throttle: Boolean,
    idempotenceToken: String?
  ): Single<out AuthenticationCallResult<SendVerificationCodeTwoFactorResponse?>> {
    val request =
      SendVerificationCodeTwoFactorRequest.Builder()
          .two_factor_details(twoFactorDetails)
          .idempotence_token(idempotenceToken ?: UUID.randomUUID().toString())
          .build()
    // Declared as var because the throttle branch below may replace it with a delayed version.
    var result =
        authenticationService.sendVerificationCodeTwoFactor(
            sessionToken.asSessionHeader(), request
        )
            .receivedResponse()
            .map {
              // The response reaches this point wrapped in an Optional. A failure that carries no
              // body cannot produce a warning, so error() throws an IllegalStateException, which
              // Rx delivers through onError.
              it.toAuthenticationCallResult { optionalResponse: Optional<SendVerificationCodeTwoFactorResponse> ->
                when (optionalResponse) {
                  is Optional.Present -> {
                    optionalResponse.value.run {
                      Failure.FailureWithWarning(
                          WarningText.CustomWarningText(error_title, error_message)
                      )
                    }
                  }
                  is Optional.Empty -> {
                    error("A response in an error case is expected.")
                  }
                }
              }
            }
            .map { result ->
              when (result) {
                is AuthenticationCallResult.Success -> {
                  // The Optional is unwrapped to a nullable value, so a success with an empty body
                  // yields Success(null). This is why the declared type uses a nullable response.
                  AuthenticationCallResult.Success(result.response.valueOrNull)
                }
                is AuthenticationCallResult.Failure -> result
              }
            }
            .observeOn(mainScheduler)

    if (throttle) {
      // The Single is converted to an Observable because delayEmission is applied to an
      // Observable, and firstOrError turns it back into a Single.
      result = result.toObservable()
          .delayEmission(
              750, TimeUnit.MILLISECONDS, mainScheduler
          )
          .firstOrError()
    }

    return result
  }

  override fun upgradeSession(
    sessionToken: SecretString,
    twoFactorDetails: TwoFactorDetails
  ): Single<out AuthenticationCallResult<UpgradeSessionTwoFactorResponse>> {
    // Unlike the enrolment and verification-code requests, this request sets no idempotence token.
    val request = UpgradeSessionTwoFactorRequest.Builder()
        .two_factor_details(twoFactorDetails)
        .build()
    return authenticationService.upgradeSessionTwoFactor(
        sessionToken.asSessionHeader(), request
    )
        .receivedResponse()
        .map {
          it.toAuthenticationCallResult { response: UpgradeSessionTwoFactorResponse ->
            Failure.FailureWithWarning(
                WarningText.CustomWarningText(
                    response.error_title, response.error_message
                )
            )
          }
        }
        .observeOn(mainScheduler)
  }

  class Error(
    var title: String,
    var message: String
  )

  override fun selectUnit(
    sessionToken: SecretString,
    selectUnitRequest: SelectUnitRequest
  ): Single<out AuthenticationCallResult<SelectUnitResponse>> {
    /**
     * This call uses successOrFailure rather than receivedResponse, then maps failures to the same
     * custom-warning shape as the two-factor calls.
     */
    return authenticationService.selectUnit(
        sessionToken.asSessionHeader(), selectUnitRequest
    )
        .successOrFailure()
        .map { it.toAuthenticationCallResult { response: SelectUnitResponse ->
          Failure.FailureWithWarning(
              WarningText.CustomWarningText(
                  response.error_title, response.error_message
              )
          )
      } }
        .observeOn(mainScheduler)
  }

  private fun SecretString.asSessionHeader(): String {
    // The resulting header value is what each session-scoped call passes to authenticationService
    // alongside its request.
    return AuthorizationHeaders.authorizationHeaderValueFrom(this.secretValue)
  }
}
