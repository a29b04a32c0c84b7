/*
 * Builds the tag style from the stylesheet by delegating to mapTagStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTagStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle

/**
 * Map a [MarketStylesheet] style to a [MarketTagStyle]
 */
internal object TagStyleMapper : (MarketStylesheet) -> MarketTagStyle {
  override operator fun invoke(
    stylesheet: MarketStylesheet
  ) = stylesheet.run {
    // this is the stylesheet from run, passed on as an explicit argument.
    mapTagStyle(this)
  }
}
