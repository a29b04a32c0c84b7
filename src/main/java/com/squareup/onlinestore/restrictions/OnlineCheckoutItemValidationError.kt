package com.squareup.onlinestore.restrictions

/**
 * Types of errors for Catalog Item attributes for enablement of online checkout
 *
 */
enum class OnlineCheckoutItemValidationError {
  /**
   * Online Checkout does not handle variations with the same name.
   */
  DUPLICATE_NAMED_VARIATIONS,

  /**
   * Online Checkout does not handle items with 120 or more variations.
   */
  TOO_MANY_VARIATIONS
}
