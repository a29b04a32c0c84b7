package com.squareup.experiments

/**
 * The type of customer an experiment applies to.
 */
enum class CustomerType {
  /**
   * Anonymous pairs with AnonymousStatus, where no token or user directory exists.
   */
  Anonymous,

  Authenticated
}
