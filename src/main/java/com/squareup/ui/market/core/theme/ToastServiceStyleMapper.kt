/*
 * Derives the toast service style from the stylesheet by delegating to mapToastServiceStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle

/**
 * Map a [MarketStylesheet] style to a [MarketToastServiceStyle]
 */
internal object ToastServiceStyleMapper : (MarketStylesheet) -> MarketToastServiceStyle {

  override operator fun invoke(
    stylesheet: MarketStylesheet
  ) = stylesheet.run {
    // this is the stylesheet made receiver by run, passed on as an explicit argument.
    mapToastServiceStyle(this)
  }
}
