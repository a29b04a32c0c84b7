package com.squareup.ui.market.components.internal

/**
 * Toggle callback that ignores the new value.
 */
internal object ComposableSingletonsMarketToggle3Lambda : (Boolean) -> Unit {
  /**
   * Ignoring the value keeps the caller's toggled state exactly as given.
   */
  override fun invoke(toggled: Boolean) {}
}
