/*
 * Describes one error entry from a payment service response; field may be null.
 */
package com.squareup.sdk.reader2.services.payment

internal data class PaymentError(
    val category: String,
    val code: String,
    val details: String,
    val field: String?
)
