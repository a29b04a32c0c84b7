package com.squareup.ui.market.components

/**
 * Click handler for MarketTagPreview14; it does nothing, so clicks in the preview have no effect.
 */
internal object MarketTagPreview14Click : () -> Unit {

  override fun invoke() {}
}
