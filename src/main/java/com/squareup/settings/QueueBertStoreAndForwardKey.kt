package com.squareup.settings

/**
 * Store-and-forward server key.
 */
data class QueueBertStoreAndForwardKey(
  @JvmField val bletchley_key_id: String?,
  @JvmField val expiration: String?,
  @JvmField val raw_certificate: String?
)
