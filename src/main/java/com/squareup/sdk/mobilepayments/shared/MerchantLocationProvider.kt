package com.squareup.sdk.mobilepayments.shared

/**
 * Provides the merchant location id
 */
internal interface MerchantLocationProvider {
  /**
   * Returns the current merchant location id as a plain string.
   */
  fun merchantLocationId(): String?
}
