/*
 * Declares the POST endpoint that redeems a mobile authorization code for a session. The app id
 * goes into the URL path and the redeem request is sent as the body.
 */
package com.squareup.sdk.mobilepayments.services.auth

import com.squareup.api.RetrofitConnect
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeRequest
import com.squareup.protos.oauth.v1.RedeemMobileAuthorizationCodeResponse
import com.squareup.server.AcceptedResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@RetrofitConnect
@SingleIn(AppScope::class)
@ContributesService(scope = AppScope::class)
interface MobilePaymentsSdkAuthorizationService {

  /**
   * Returns an AcceptedResponse, so no isSuccessful override is declared in this interface.
   */
  @POST("/mobile/clients/{app_id}/authorization-code/session")
  fun login(@Path("app_id") appId: String, @Body request: RedeemMobileAuthorizationCodeRequest): AcceptedResponse<RedeemMobileAuthorizationCodeResponse>
}
