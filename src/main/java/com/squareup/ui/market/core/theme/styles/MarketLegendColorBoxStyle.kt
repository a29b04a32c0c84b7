/*
 * Holds the size, padding and template rectangle shared by legend color boxes, from which each
 * box's background is derived.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.FourDimenModel

data class MarketLegendColorBoxStyle(
  val colorBoxSize: MarketSize,
  val colorBoxBackground: RectangleStyle,
  val colorBoxPadding: FourDimenModel
) {
  /**
   * Returns the RectangleStyle background for a color box, given a color.
   */
  fun backgroundForColorBox(color: MarketColor): RectangleStyle {
    // The data-class copy keeps the template's other fields and swaps in state colors built from
    // the single given color.
    return colorBoxBackground.copy(
        color = MarketStateColors(color)
    )
  }
}
