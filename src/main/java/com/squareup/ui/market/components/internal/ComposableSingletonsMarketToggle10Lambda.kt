package com.squareup.ui.market.components.internal

/**
 * Toggle callback that ignores the new value.
 */
internal object ComposableSingletonsMarketToggle10Lambda : (Boolean) -> Unit {
  /**
   * No state is written, so the shown toggle cannot move from its value.
   */
  override fun invoke(toggled: Boolean) {}
}
