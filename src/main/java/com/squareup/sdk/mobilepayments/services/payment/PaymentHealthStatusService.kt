/*
 * Declares a Retrofit GET call returning an accepted response that wraps a single payment_ok
 * boolean.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.server.AcceptedResponse

import retrofit2.http.GET

interface PaymentHealthStatusService {
  @GET("/v2/payments/healthcheck-tbd")
  fun checkPaymentEndpointStatus(): AcceptedResponse<PaymentHealthStatus>

  data class PaymentHealthStatus(val payment_ok: Boolean)
}
