/*
 * Maps a stylesheet and calculator style inputs to a calculator style, passing both to the
 * calculator mapping; the object keeps no state between calls.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle

internal object CalculatorStyleMapper :
  (MarketStylesheet, CalculatorStyleInputs) -> MarketCalculatorStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: CalculatorStyleInputs
  ): MarketCalculatorStyle {
    return mapCalculatorStyle(stylesheet, inputs)
  }
}
