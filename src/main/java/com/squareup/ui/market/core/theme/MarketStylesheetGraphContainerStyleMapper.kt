/*
 * Binds the dataviz mapGraphContainerStyle function to a two-argument function type, so graph
 * container styling can be passed around as a single value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.dataviz.mapGraphContainerStyle
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphContainerStyle

/**
 * Mapper that creates a [MarketGraphContainerStyle] from a provided [MarketStylesheet] and [GraphStyleInputs].
 */
internal object MarketStylesheetGraphContainerStyleMapper :
  (MarketStylesheet, GraphStyleInputs) -> MarketGraphContainerStyle {
  /**
   * Both parameters are non-null by their declared types. The stylesheet and the graph inputs
   * reach the mapping function unchanged and in this order.
   */
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: GraphStyleInputs
  ): MarketGraphContainerStyle {
    return mapGraphContainerStyle(
      stylesheet,
      inputs
    )
  }
}
