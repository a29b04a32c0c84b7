/*
 * The default remove handler for the tile previews; invoking it does nothing.
 */
package com.squareup.ui.market.components

internal object MarketItemTilePreviewOnRemove : () -> Unit {
  override fun invoke() {
    // no-op
  }
}
