/*
 * Wraps mapDividerStyle in a singleton two-argument function object that turns a stylesheet plus
 * DividerStyleInputs into a MarketDividerStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle

internal object MarketStylesheetDividerStylesMapper :
  (MarketStylesheet, DividerStyleInputs) -> MarketDividerStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: DividerStyleInputs
  ): MarketDividerStyle {
    // Both arguments pass through unchanged and in the same order, and this object keeps no state
    // between calls.
    return mapDividerStyle(
      stylesheet,
      inputs
    )
  }
}
