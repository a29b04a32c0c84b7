package com.squareup.sdk.reader2.account.status

/**
 * Information about the merchant's account status including
 * the features enabled for the merchant.
 */
data class AccountStatusInfo(
  val encryptionKey: String,
  val expirationMillis: Long,
  val featureFlags: FlagsAndPermissionsStatusInfo
)
