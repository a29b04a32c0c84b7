package com.squareup.sdk.reader2.payment

/**
 * Holder for [PaymentParameters] together with metadata about the payment that isn't part of
 * [apiParameters]. For now, it just has the idempotency key.
 */
public data class SpecificPaymentParameters(
  val apiParameters: PaymentParameters,
  val idempotencyKey: String
)
