/*
 * Input to the offline store-payment workflow: the payment engine's payload paired with the
 * properties used to create the payment.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

internal data class StorePaymentOfflineProps(
  val paymentPayload: PaymentEngineOutput.Result.PaymentPayload,
  val createPaymentProps: PaymentEngineProperties.CreatePaymentProperties
)
