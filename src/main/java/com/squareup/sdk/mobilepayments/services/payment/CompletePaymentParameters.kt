/*
 * Holds the id of the payment to complete and its EMV data bytes, which may be null.
 */
package com.squareup.sdk.mobilepayments.services.payment

data class CompletePaymentParameters(val payment_id: String, val emv_data: List<Byte>?)
