package com.squareup.ui.market.components.internal

/**
 * Toggle callback that ignores the new value.
 */
internal object ComposableSingletonsMarketToggle1Lambda : (Boolean) -> Unit {
  /**
   * Empty body, so the passed toggled value never changes through this callback.
   */
  override fun invoke(toggled: Boolean) {}
}
