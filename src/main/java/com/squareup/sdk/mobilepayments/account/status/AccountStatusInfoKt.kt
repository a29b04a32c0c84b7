@file:JvmName("AccountStatusInfoKt")

package com.squareup.sdk.mobilepayments.account.status

/**
 * Placeholder used before any real status is known. Its feature maps are empty rather than null,
 * and mcc is -1 with blank strings. A blank country code and an empty currency code should be
 * treated as unset, never as real values.
 */
val UNSET_ACCOUNT_STATUS = AccountStatusInfo(
    serverTime = null,
    storeAndForwardKey = null,
    storeAndForwardUserCredential = null,
    features = mapOf(),
    readerFwFeatures = mapOf(),
    libcardreaderFeatures = mapOf(),
    giftCards = GiftCardsStatusInfo(
        bins = listOf(),
        cardNames = listOf()
    ),
    transactionLimits = TransactionLimits(
        cardProcessing = false,
        currencyCode = ""
    ),
    merchantLocationInfo = MerchantLocationInfo(
        mcc = -1,
        merchantToken = "",
        locationToken = "",
        locationName = "",
        merchantName = "",
        merchantKey = null
    ),
    accountPreferences = AccountPreferences(
        isEbtEnabledForUnit = false
    ),
    merchantCountry = MerchantCountry(
        country = ""
    ),
    maybePersonToken = null
)
