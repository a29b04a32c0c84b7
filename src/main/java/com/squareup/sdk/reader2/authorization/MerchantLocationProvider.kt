package com.squareup.sdk.reader2.authorization

/**
 * Describes a source of merchant locations.
 */
interface MerchantLocationProvider {

  /**
   * Returns the current merchant location.
   */
  fun merchantLocationId(): String
}
