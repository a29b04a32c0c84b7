package com.squareup.sdk.mobilepayments.account.status

/**
 * Data class to contain information about the seller's allowed Reader SDK versions.
 */
data class ReaderSdk(
  val allow_rsdk2_refresh_frequently: Boolean,
  val use_readersdk2: Boolean
)
