/*
 * Adapts a row style for a content card row: it keeps every other field, swaps the block's style
 * for a new RectangleStyle, sets block padding to zero, and sets margins to 16 on two sides and 0
 * on the other two.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

fun MarketRowStyle.forContentCardRow(): MarketRowStyle {
  // copy returns a new style and leaves the receiver unchanged.
  return copy(
      rowBlockStyle = rowBlockStyle.copy(
          style = RectangleStyle(),
          padding = 0.mdp,
          margin = FourDimenModel.relative(
              16.mdp,
              0.mdp,
              16.mdp,
              0.mdp
          )
      )
  )
}
