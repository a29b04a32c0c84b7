/*
 * Pairs a payment id with the raw EMV bytes to set on it.
 */
package com.squareup.sdk.mobilepayments.services.payment

internal data class SetEmvDataParameters(
  val payment_id: String,
  val emv_data: ByteArray
)
