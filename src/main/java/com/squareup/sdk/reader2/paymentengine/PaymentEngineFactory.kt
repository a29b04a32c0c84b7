/*
 * Builds a new PaymentEngine from general payment parameters.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.payment.PaymentParameters

internal interface PaymentEngineFactory {
  fun newPaymentEngine(params: PaymentParameters): PaymentEngine
}
