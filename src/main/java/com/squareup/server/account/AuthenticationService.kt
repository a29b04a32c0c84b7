/*
 * Declares the Retrofit calls to the register AuthService: login, unit selection, and the
 * two-factor enroll, send-code and upgrade steps. Every call except login sends the session in the
 * Authorization header. Responses come back in StandardResponse subclasses whose isSuccessful
 * checks the proto's error_title. NoAuthenticationService is an implementation whose methods all
 * forward to a throwing delegate.
 */
package com.squareup.server.account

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
import com.squareup.server.AcceptedResponse
import com.squareup.server.StandardResponse
import com.squareup.util.Objects
import com.squareup.util.Optional
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthenticationService {
  @POST("/services/squareup.register.api.AuthService/Login")
  fun login(@Body request: LoginRequest): AcceptedResponse<LoginResponse>

  @POST("/services/squareup.register.api.AuthService/SelectUnit")
  fun selectUnit(
    @Header("Authorization") sessionHeader: String,
    @Body request: SelectUnitRequest
  ): AuthenticationServiceResponse<SelectUnitResponse>

  @POST("/services/squareup.register.api.AuthService/EnrollTwoFactor")
  fun enrollTwoFactor(
    @Header("Authorization") sessionHeader: String,
    @Body request: EnrollTwoFactorRequest
  ): AuthenticationServiceResponse<EnrollTwoFactorResponse>

  @POST("/services/squareup.register.api.AuthService/SendVerificationCodeTwoFactor")
  fun sendVerificationCodeTwoFactor(
    @Header("Authorization") sessionHeader: String,
    @Body request: SendVerificationCodeTwoFactorRequest
  ): SendVerificationCodeTwoFactorStandardResponse

  @POST("/services/squareup.register.api.AuthService/UpgradeSessionTwoFactor")
  fun upgradeSessionTwoFactor(
    @Header("Authorization") sessionHeader: String,
    @Body request: UpgradeSessionTwoFactorRequest
  ): AuthenticationServiceResponse<UpgradeSessionTwoFactorResponse>

  /**
   * Implementation whose every method throws [UnsupportedOperationException].
   */
  @Suppress("UNCHECKED_CAST")
  object NoAuthenticationService : AuthenticationService {
    // Built once from Objects.allMethodsThrowUnsupportedOperation and cast unchecked to
    // AuthenticationService. Every override below forwards to it, so adding an interface method
    // also needs a matching forwarding override here, or this object will not compile.
    private val delegate = Objects.allMethodsThrowUnsupportedOperation(
      AuthenticationService::class.java, null
    ) as AuthenticationService

    override fun selectUnit(
      sessionHeader: String,
      request: SelectUnitRequest
    ) = delegate.selectUnit(sessionHeader, request)

    override fun enrollTwoFactor(
      sessionHeader: String,
      request: EnrollTwoFactorRequest
    ) = delegate.enrollTwoFactor(sessionHeader, request)

    override fun sendVerificationCodeTwoFactor(
      sessionHeader: String,
      request: SendVerificationCodeTwoFactorRequest
    ): SendVerificationCodeTwoFactorStandardResponse {
      return delegate.sendVerificationCodeTwoFactor(
        sessionHeader,
        request
      )
    }

    override fun upgradeSessionTwoFactor(
      sessionHeader: String,
      request: UpgradeSessionTwoFactorRequest
    ) = delegate.upgradeSessionTwoFactor(sessionHeader, request)

    override fun login(request: LoginRequest) = delegate.login(request)
  }

  /**
   * A convenience class to make working with this service's responses easier.
   */
  class AuthenticationServiceResponse<T : Any>(factory: StandardResponse.Factory<T>) : StandardResponse<T>(
    factory
  ) {
    /**
     * Success means error_title is null or blank: for example, "" or "  " pass, while "Wrong code"
     * fails. The when covers only the three proto types returned through this wrapper. Any other T
     * throws NotImplementedError, so a new endpoint that uses this class must add its type here.
     */
    override fun isSuccessful(response: T): Boolean = when (response) {
      is EnrollTwoFactorResponse -> response.error_title.isNullOrBlank()
      is UpgradeSessionTwoFactorResponse -> response.error_title.isNullOrBlank()
      is SelectUnitResponse -> response.error_title.isNullOrBlank()
      else -> throw NotImplementedError("Missing implementation for $response")
    }
  }

  class SendVerificationCodeTwoFactorStandardResponse(
    factory: StandardResponse.Factory<Optional<SendVerificationCodeTwoFactorResponse>>
  ) : StandardResponse<Optional<SendVerificationCodeTwoFactorResponse>>(factory) {

    /**
     * The response is wrapped in Optional, so an absent body is possible. When valueOrNull gives
     * null, error is null and the call counts as successful, the same as a present response with a
     * blank error_title.
     */
    override fun isSuccessful(response: Optional<SendVerificationCodeTwoFactorResponse>): Boolean {
      val error: CharSequence? = response.valueOrNull?.error_title
      return error.isNullOrBlank()
    }
  }
}
