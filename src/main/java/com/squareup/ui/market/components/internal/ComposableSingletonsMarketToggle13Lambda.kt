package com.squareup.ui.market.components.internal

/**
 * Toggle callback that ignores the new value.
 */
internal object ComposableSingletonsMarketToggle13Lambda : (Boolean) -> Unit {
  /**
   * No state updates here, so the toggle stays at its passed value.
   */
  override fun invoke(toggled: Boolean) {}
}
