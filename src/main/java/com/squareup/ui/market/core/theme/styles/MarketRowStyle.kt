package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Splits a row's look into its content elements and its enclosing block.
 */
public data class MarketRowStyle(
  val elementsStyle: MarketRowElementsStyle,
  val rowBlockStyle: MarketRowBlockStyle,
)

/**
 * Returns a new instance of [MarketRowStyle] without any borders
 */
fun MarketRowStyle.withNoDivider(): MarketRowStyle {
  // Only the border of rowBlockStyle changes; the width drops to zero and the color goes
  // transparent, so no divider shows whichever of the two a renderer reads.
  return this.copy(
    rowBlockStyle = rowBlockStyle.copy(
      dividerColor = MarketStateColors(MarketColor.TRANSPARENT),
      dividerSize = 0.mdp
    )
  )
}

/**
 * returns an instance of [MarketRowStyle] with the given padding
 */
fun MarketRowStyle.withPadding(padding: FourDimenModel): MarketRowStyle {
  // Replaces all four sides at once; other rowBlockStyle fields are kept.
  return this.copy(
    rowBlockStyle = rowBlockStyle.copy(
      padding = padding
    )
  )
}
