/*
 * Holds one country code string, with equality based on its value.
 */
package com.squareup.sdk.mobilepayments.account.status

data class SquareLocale(
    val country_code: String
)
