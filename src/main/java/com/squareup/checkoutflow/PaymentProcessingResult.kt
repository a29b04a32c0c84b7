/*
 * Defines the four closed outcomes that end payment processing. Three are singletons carrying no
 * data, while cancellation keeps the bill cancel type.
 */
package com.squareup.checkoutflow

import com.squareup.protos.client.bills.CancelBillRequest

/**
 * Terminal results of payment processing.
 */
sealed class PaymentProcessingResult {
  object PaymentCompleted : PaymentProcessingResult()
  object DivertToOnboarding : PaymentProcessingResult()
  object CollectNextTender : PaymentProcessingResult()
  data class PaymentCancelled(val reason: CancelBillRequest.CancelBillType) : PaymentProcessingResult()
}
