/*
 * The default click handler for the tile previews; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketItemTilePreviewOnClick : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
