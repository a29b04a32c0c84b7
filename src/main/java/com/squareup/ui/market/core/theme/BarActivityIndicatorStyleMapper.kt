/*
 * Stateless singleton that maps a stylesheet to the bar activity indicator style; it holds no
 * fields, so repeated calls share nothing.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapBarActivityIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketBarActivityIndicatorStyle

internal object BarActivityIndicatorStyleMapper :
  (MarketStylesheet) -> MarketBarActivityIndicatorStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketBarActivityIndicatorStyle {
    return mapBarActivityIndicatorStyle(stylesheet)
  }
}
