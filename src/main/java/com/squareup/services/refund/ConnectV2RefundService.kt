/*
 * Declares the Retrofit call that posts a refund to /v2/refunds, and a response type whose success
 * test reads the returned refund body.
 */
package com.squareup.services.refund

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ConnectV2RefundService {
  @POST("/v2/refunds")
  fun createRefund(@Body request: RefundPaymentRequest): CreateRefundStandardResponse

  class CreateRefundStandardResponse(
    factory: StandardResponse.Factory<RefundPaymentResponse>,
  ) : StandardResponse<RefundPaymentResponse>(factory) {
    /**
     * This requires an empty error list and a refund status of COMPLETED or PENDING. A null
     * refund, or a status such as REJECTED or FAILED, yields false, because null never equals
     * either constant.
     */
    override fun isSuccessful(response: RefundPaymentResponse): Boolean {
      return response.errors.isEmpty() &&
        (response.refund?.status == RefundSourceConstants.COMPLETED ||
          response.refund?.status == RefundSourceConstants.PENDING)
    }
  }
}
