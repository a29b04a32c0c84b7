/*
 * Declares the POST endpoint that requests a mobile authorization code. It sends the request proto
 * as the body and wraps the reply so success is judged from its error field.
 */
package com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.oauth.v1.CreateMobileAuthorizationCodeRequest
import com.squareup.protos.oauth.v1.CreateMobileAuthorizationCodeResponse
import com.squareup.server.StandardResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.POST

@RetrofitConnectOAuth
@SingleIn(AppScope::class)
@ContributesService(scope = AppScope::class)
interface MobileAuthorizationCodeService {
  /** Return a mobile authorization code for the given request */
  @POST("/mobile/authorization-code")
  fun getMobileAuthorizationCode(
    @Body request: CreateMobileAuthorizationCodeRequest
  ): AuthorizationStandardResponse

  class AuthorizationStandardResponse(
    factory: StandardResponse.Factory<CreateMobileAuthorizationCodeResponse>
  ) : StandardResponse<CreateMobileAuthorizationCodeResponse>(factory) {

    /**
     * Success means error is null; any error present counts as failure, whatever else the body
     * holds.
     */
    override fun isSuccessful(response: CreateMobileAuthorizationCodeResponse): Boolean {
      return response.error == null
    }
  }
}
