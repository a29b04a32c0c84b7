/*
 * An immutable value holding a record identifier, a secure storage flag, a merchant ID size and a
 * merchant ID type that may be null.
 */
package com.squareup.cdx.analytics

data class SecureRecordInteractionAnalytics(
  val identifier: String,
  val secureStorage: Boolean,
  val merchantIdType: String?,
  val merchantIdSize: Int
)
