/*
 * Adapts a row style so the row can sit inside an action card.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

public fun MarketRowStyle.forActionCardRow(): MarketRowStyle {
  // The row block gets a default RectangleStyle background and zero padding on all four sides;
  // every other row setting carries over unchanged through copy.
  return copy(
    rowBlockStyle = rowBlockStyle.copy(
      background = RectangleStyle(),
      padding = FourDimenModel.of(0.mdp)
    )
  )
}
