/*
 * Holds a QR wallet payment's transaction id, brand and optional preauth idempotency key.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.sdk.mobilepayments.payment.WalletBrand

data class QrPaymentData(
  val transactionId: String,
  val brand: WalletBrand,
  val preauthIdempotencyKey: String? = null
)
