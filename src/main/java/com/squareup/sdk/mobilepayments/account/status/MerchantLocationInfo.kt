/*
 * Carries a merchant's category code, tokens and names, plus a key that may be null.
 */
package com.squareup.sdk.mobilepayments.account.status

data class MerchantLocationInfo(
    val mcc: Int,
    val merchantToken: String,
    val locationToken: String,
    val locationName: String,
    val merchantName: String,
    val merchantKey: MerchantKey?
) {
    /**
     * Pairs the raw key with its master key id and timestamp.
     */
    data class MerchantKey(
        val masterKeyId: Int,
        val timestamp: Long,
        val rawKey: String
    )
}
