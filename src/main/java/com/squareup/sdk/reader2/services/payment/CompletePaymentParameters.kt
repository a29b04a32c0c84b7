/*
 * Input to complete: a payment id and raw EMV bytes, which complete Base64-encodes.
 */
package com.squareup.sdk.reader2.services.payment

internal data class CompletePaymentParameters(
    val payment_id: String,
    val emv_data: ByteArray
)
