package com.squareup.ui.market.components

/**
 * No-op click handler, so tapping the previewed button has no effect.
 */
internal object MarketIconButtonPreview10OnClick : () -> Unit {
  override fun invoke() {
  }
}
