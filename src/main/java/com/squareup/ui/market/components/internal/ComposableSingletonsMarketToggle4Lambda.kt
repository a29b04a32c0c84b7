package com.squareup.ui.market.components.internal

/**
 * Toggle callback that ignores the new value.
 */
internal object ComposableSingletonsMarketToggle4Lambda : (Boolean) -> Unit {
  /**
   * With no body, a tap requests a change that is never applied.
   */
  override fun invoke(toggled: Boolean) {}
}
