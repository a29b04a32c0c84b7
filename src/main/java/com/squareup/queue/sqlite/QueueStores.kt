package com.squareup.queue.sqlite

object QueueStores {
  /**
   * Minimum age in milliseconds before an entry counts as ripened.
   */
  const val RIPENED_PAYMENT_MINIMUM_MS = 2000
}
