/*
 * Holds one authorized account's tokens, location, merchant and country details as an immutable
 * value with generated equality and copy.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo

data class AccountInfo(
val authToken: String,
val oAuthToken: String?,
val locationId: String,
val locationName: String,
val merchantId: String,
val mcc: Int,
val currency: Int,
val merchantKey: MerchantLocationInfo.MerchantKey?,
val country: String,
val maybePersonToken: String?
)
