/*
 * Maps a stylesheet and a label type to a label style by delegating to mapLabelStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType

/**
 * Map a [MarketStylesheet] text style to a [MarketLabelStyle]
 */
internal object TextStyleMapper : (MarketStylesheet, MarketLabelType) -> MarketLabelStyle {

  override operator fun invoke(
    stylesheet: MarketStylesheet,
    type: MarketLabelType
  ) = stylesheet.run {
    // this is the run receiver, the stylesheet, passed explicitly alongside the label type that
    // selects the style.
    mapLabelStyle(this, type)
  }
}
