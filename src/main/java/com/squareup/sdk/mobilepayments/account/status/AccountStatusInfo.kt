/*
 * Gathers an account's status into one immutable value, where nullable fields may be absent but
 * gift cards, limits and location are always present.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import com.squareup.settings.server.Features

/**
 * As a data class, equality and copy() cover all twelve fields; a null feature map here differs
 * from the empty maps UNSET_ACCOUNT_STATUS uses.
 */
data class AccountStatusInfo(
    val serverTime: String?,
    val storeAndForwardKey: QueueBertStoreAndForwardKey?,
    val storeAndForwardUserCredential: QueuebertStoreAndForwardUserCredential?,
    val features: Map<Features.Feature, Boolean>?,
    val readerFwFeatures: Map<String , Boolean>?,
    val libcardreaderFeatures: Map<String, Boolean>?,
    val giftCards: GiftCardsStatusInfo,
    val transactionLimits: TransactionLimits,
    val merchantLocationInfo: MerchantLocationInfo,
    val accountPreferences: AccountPreferences?,
    val merchantCountry: MerchantCountry?,
    val maybePersonToken: String?
)
