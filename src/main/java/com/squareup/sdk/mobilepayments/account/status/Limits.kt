/*
 * Holds the currency code as a plain string, with no format check here.
 */
package com.squareup.sdk.mobilepayments.account.status

data class Limits(
    val currency_code: String
)
