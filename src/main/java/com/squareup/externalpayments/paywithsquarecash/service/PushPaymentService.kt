/*
 * Retrofit endpoint declarations for Pay with Cash. One POST fetches a buyer auth URL for a
 * transaction, and another posts to the client-notifier payment-status endpoint. Each sends its
 * request proto as the body.
 */
package com.squareup.externalpayments.paywithsquarecash.service

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.server.StatusResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PushPaymentService {
  @POST("/1.0/paywithcash/get-buyer-auth-url")
  fun getBuyerAuthUrl(@Body request: GetBuyerAuthUrlRequest): StatusResponse<GetBuyerAuthUrlResponse>

  /**
   * Returns the custom wrapper, so success follows its READY check.
   */
  @POST("/1.0/client-notifier/payment-status")
  fun pushPaymentStatus(@Body request: PushPaymentStatusRequest): PushPaymentStatusStandardResponse
}
