/*
 * Maps a stylesheet and button style inputs to a button style; the inputs type lives in this same
 * package, so it needs no import.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle

internal object ButtonStyleMapper :
  (MarketStylesheet, ButtonStyleInputs) -> MarketButtonStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: ButtonStyleInputs
  ): MarketButtonStyle {
    return mapButtonStyle(stylesheet, inputs)
  }
}
