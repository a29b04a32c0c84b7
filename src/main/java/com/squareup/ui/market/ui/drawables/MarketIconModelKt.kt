@file:JvmName("MarketIconModelKt")

package com.squareup.ui.market.ui.drawables

import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.simple

/**
 * Adds an icon from the [MarketIcon] set to the drawable group.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/deprecation")
fun DrawableModelContext.marketIcon(icon: MarketIcon) {
  // The icon is added as a simple drawable by resource id, with no extra sizing or tint applied
  // here.
  simple(icon.resId)
}
