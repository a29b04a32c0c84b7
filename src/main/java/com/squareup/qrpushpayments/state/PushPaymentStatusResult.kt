/*
 * Three possible results of a push payment status check: not supported, a buyer, or a failure
 * title.
 */
package com.squareup.qrpushpayments.state

sealed class PushPaymentStatusResult {
  object NotSupported : PushPaymentStatusResult()

  data class Success(val buyer: PushPaymentBuyer) : PushPaymentStatusResult()
  data class Failed(val failureTitle: String) : PushPaymentStatusResult()
}
