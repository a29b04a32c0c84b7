package com.squareup.ui.market.components.internal

/**
 * Toggle callback that ignores the new value.
 */
internal object ComposableSingletonsMarketToggle11Lambda : (Boolean) -> Unit {
  /**
   * Discarding the value leaves the caller's toggled value fixed on every tap.
   */
  override fun invoke(toggled: Boolean) {}
}
