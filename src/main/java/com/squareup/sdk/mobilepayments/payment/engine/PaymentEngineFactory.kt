/*
 * Builds a payment engine from the parameters of a single payment request.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.PaymentParameters

/**
 * Creates [PaymentEngine] instances.
 */
internal interface PaymentEngineFactory {
  fun newPaymentEngine(params: PaymentParameters): PaymentEngine
}
