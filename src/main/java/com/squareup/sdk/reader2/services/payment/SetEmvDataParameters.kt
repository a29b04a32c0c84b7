/*
 * Bundles a payment id with raw EMV bytes as one data value.
 */
package com.squareup.sdk.reader2.services.payment

data class SetEmvDataParameters(
  val payment_id: String,
  val emv_data: ByteArray
)
