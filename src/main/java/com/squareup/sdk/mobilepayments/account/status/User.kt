/*
 * Immutable user record that bundles tokens, eligibility, an integer mcc, a nested UserMerchantKey
 * and a SquareLocale; only person_token may be null.
 */
package com.squareup.sdk.mobilepayments.account.status

data class User(
        val eligible_for_square_card_processing: Boolean,
        val name: String,
        val merchant_token: String,
        val token: String,
        val subunit_name: String,
        val mcc: Int,
        val merchant_key: UserMerchantKey,
        val locale: SquareLocale,
        val person_token: String?)
