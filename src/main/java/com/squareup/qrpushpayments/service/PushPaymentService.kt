/*
 * Declares the authenticated HTTP endpoints for push payments: fetching a buyer authorization URL
 * from a chosen frontend, polling a payment's status, and reading the status-polling settings. The
 * two status calls return StandardResponse subclasses whose isSuccessful checks the body. A status
 * reply needs READY, and a settings reply needs all three polling values.
 */
package com.squareup.qrpushpayments.service

import com.squareup.api.RetrofitAuthenticated
import com.squareup.dagger.AppScope
import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import com.squareup.server.StatusResponse
import com.squareup.services.anvil.ContributesService
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Anvil will generate an instance of this service and make it available for use within AppScope.
 *
 * Retrofit looks at the annotations of each function to make its implementation.
 */
@RetrofitAuthenticated
@ContributesService(scope = AppScope::class)
interface PushPaymentService {
  @POST("/1.0/{frontend}/get-buyer-auth-url")
  fun getBuyerAuthUrl(
    @Path("frontend") frontend: Frontend,
    @Body request: GetBuyerAuthUrlRequest
  ): StatusResponse<GetBuyerAuthUrlResponse>

  @POST("/1.0/client-notifier/payment-status")
  fun pushPaymentStatus(@Body request: PushPaymentStatusRequest): PushPaymentStatusStandardResponse

  @POST("/1.0/client-notifier/status/settings")
  fun pushPaymentStatusSettings(
    @Body request: PushPaymentStatusSettingsRequest
  ): PushPaymentStatusSettingsStandardResponse

  sealed class Frontend(private val path: String) {
    object GatewayFe : Frontend("gateway-fe") {}
    object CashApp : Frontend("paywithcash") {}

    override fun toString(): String {
      return path
    }
  }
}
