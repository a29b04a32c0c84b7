/*
 * Puts refund creation behind one call that returns a Single of the received response, so callers
 * never touch the Retrofit endpoint directly.
 */
package com.squareup.services.refund

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single

interface RefundService {
  fun createRefund(request: RefundPaymentRequest): Single<ReceivedResponse<RefundPaymentResponse>>
}
