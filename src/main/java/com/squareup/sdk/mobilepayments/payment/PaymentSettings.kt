package com.squareup.sdk.mobilepayments.payment

/**
 * @property isOfflineProcessingAllowed Provides an indication about
 * whether the seller account has offline processing enabled and can take
 * offline payments.
 *
 * @property offlineTransactionAmountLimit The limit of an offline transaction.
 * If null the offline transaction has no transaction amount limit.
 *
 * @property offlineTotalStoredAmountLimit The limit of total amount that will be
 * stored offline. If null there is no total stored amount limit.
 */
data class PaymentSettings(
    val isOfflineProcessingAllowed: Boolean,
    val offlineTransactionAmountLimit: Money?,
    val offlineTotalStoredAmountLimit: Money?
)
