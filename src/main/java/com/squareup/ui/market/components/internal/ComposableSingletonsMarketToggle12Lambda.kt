package com.squareup.ui.market.components.internal

/**
 * Toggle callback that ignores the new value.
 */
internal object ComposableSingletonsMarketToggle12Lambda : (Boolean) -> Unit {
  /**
   * Empty callback, so any new value is lost and nothing recomposes.
   */
  override fun invoke(toggled: Boolean) {}
}
