@file:JvmName("AccountStatusInfoKt")

package com.squareup.sdk.mobilepayments.account.status

/**
 * Placeholder used before any real status is known. Its feature maps are empty rather than null,
 * and location id is -1 with blank strings. A blank country code and an empty URL should be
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
        programs = listOf(),
        programLimits = listOf()
    ),
    transactionLimits = TransactionLimits(
        hasLimits = false,
        queueBertApiPampaUrl = ""
    ),
    merchantLocationInfo = MerchantLocationInfo(
        locationId = -1,
        uniqueKey = "",
        businessName = "",
        locationNickname = "",
        locationSupportDetail = "",
        locationCapabilities = null
    ),
    accountPreferences = AccountPreferences(
        isEbtEnabledForUnit = false
    ),
    merchantCountry = MerchantCountry(
        countryCode = ""
    ),
    maybePersonToken = null
)
