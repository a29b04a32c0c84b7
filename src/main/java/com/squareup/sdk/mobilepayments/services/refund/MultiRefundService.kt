/*
 * Contract for sending several refund requests in one call, with one combined MultiRefundResponse
 * emitted through an Rx Single.
 */
package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single

internal interface MultiRefundService {
  fun createMultiRefund(request: List<RefundPaymentRequest>): Single<ReceivedResponse<MultiRefundResponse>>
}
