package com.squareup.settings

/**
 * Protocol format for queuebert store-and-forward user token.
 */
data class QueuebertStoreAndForwardUserCredential(
  @JvmField val version: Int?,
  @JvmField val signed_logged_in_user: String?
)
