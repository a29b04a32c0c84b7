/*
 * Defines one conversion step that turns a payment payload from the payment engine's result into
 * an offline payment.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

internal interface OfflinePaymentCreator {
    fun createOfflinePayment(paymentPayload: PaymentEngineOutput.Result.PaymentPayload): Payment.OfflinePayment
}
