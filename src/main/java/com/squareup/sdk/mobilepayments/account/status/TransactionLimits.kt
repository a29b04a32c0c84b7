/*
 * Holds a changeable card-processing flag alongside a fixed currency code.
 */
package com.squareup.sdk.mobilepayments.account.status

data class TransactionLimits (
        var cardProcessing: Boolean,
        val currencyCode: String
)
