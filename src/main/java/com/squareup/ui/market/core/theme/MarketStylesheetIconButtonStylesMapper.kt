/*
 * Wraps mapIconButtonStyle in a singleton function object that turns a stylesheet plus
 * IconButtonStyleInputs into a MarketIconButtonStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle

internal object MarketStylesheetIconButtonStylesMapper :
  (MarketStylesheet, IconButtonStyleInputs) -> MarketIconButtonStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: IconButtonStyleInputs
  ): MarketIconButtonStyle {
    // Delegates with the arguments in their declared order, and nothing is cached here.
    return mapIconButtonStyle(
      stylesheet,
      inputs
    )
  }
}
