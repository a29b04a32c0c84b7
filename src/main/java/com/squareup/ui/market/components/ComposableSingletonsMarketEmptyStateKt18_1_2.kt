package com.squareup.ui.market.components

/**
 * No-op click handler for a preview button.
 */
internal object ComposableSingletonsMarketEmptyStateKt18_1_2 : () -> Unit {
  /**
   * Does nothing and returns Unit, so a click has no effect.
   */
  override operator fun invoke() {
  }
}
