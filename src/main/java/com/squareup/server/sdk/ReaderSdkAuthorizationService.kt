package com.squareup.server.sdk

import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeRequest
import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeResponse
import com.squareup.server.AcceptedResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The service for handling OAuth requests from Reader SDK.
 */
interface ReaderSdkAuthorizationService {
  /**
   * Authorize the current merchant against the given authorization code.
   */
  @POST("/mobile/clients/{app_id}/authorization-code/session")
  fun login(
    @Path("app_id") appId: String,
    @Body request: RedeemMobileAuthorizationCodeRequest
  ): AcceptedResponse<RedeemMobileAuthorizationCodeResponse>
}
