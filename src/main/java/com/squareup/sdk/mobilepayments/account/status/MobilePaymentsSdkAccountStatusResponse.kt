/*
 * Models the account status body; every section except preferences is nullable, and the wrapper's
 * success check requires user and limits.
 */
package com.squareup.sdk.mobilepayments.account.status

data class MobilePaymentsSdkAccountStatusResponse(
    val success: Boolean,
    val store_and_forward_key: StoreAndForwardKey?,
    val store_and_forward_user_credential: StoreAndForwardUserCredential?,
    val features: FlagsAndPermissions?,
    val gift_cards: GiftCards?,
    val limits: Limits?,
    val user: User?,
    val preferences: Preferences,
    val server_time: String?
)
