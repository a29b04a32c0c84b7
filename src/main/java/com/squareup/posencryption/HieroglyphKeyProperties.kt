package com.squareup.posencryption

/**
 * Parameters used by the [HieroglyphKeyProvider] for Hieroglyph keys
 */
data class HieroglyphKeyProperties(
  /**
   * When force fetch is true the workflow will bypass offline key expiration checks
   */
  val forceFetch: Boolean
)
