/*
 * Result of a batch refund: errors that apply to the whole batch, plus one refund response per
 * string key.
 */
package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.protos.connect.v2.resources.Error

internal data class MultiRefundResponse(
  val overallErrors: List<Error>,
  val refunds: Map<String, RefundPaymentResponse>
)
