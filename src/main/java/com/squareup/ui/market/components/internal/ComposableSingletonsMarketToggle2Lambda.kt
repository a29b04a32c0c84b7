package com.squareup.ui.market.components.internal

/**
 * Toggle callback that ignores the new value.
 */
internal object ComposableSingletonsMarketToggle2Lambda : (Boolean) -> Unit {
  /**
   * Nothing is stored, so the toggle keeps the value its caller passes.
   */
  override fun invoke(toggled: Boolean) {}
}
