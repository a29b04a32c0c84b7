/*
 * Wraps a single country string; any value, including an empty one, is accepted.
 */
package com.squareup.sdk.mobilepayments.account.status

data class MerchantCountry(
    val country: String
)
