/*
 * Maps a stylesheet and graph style inputs to a bar graph style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.dataviz.mapBarGraphStyle
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketBarGraphStyle

internal object BarGraphStyleMapper :
  (MarketStylesheet, GraphStyleInputs) -> MarketBarGraphStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: GraphStyleInputs
  ): MarketBarGraphStyle {
    // Both arguments go unchanged to the dataviz mapping, so variation between graphs comes only
    // from the inputs object.
    return mapBarGraphStyle(stylesheet, inputs)
  }
}
