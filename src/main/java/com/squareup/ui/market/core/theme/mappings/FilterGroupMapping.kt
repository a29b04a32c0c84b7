/*
 * Builds the filter group style from fixed sizes, a default rectangle background and one value
 * read from the stylesheet.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFilterGroupStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal fun mapFilterGroupStyle(
  stylesheet: MarketStylesheet
): MarketFilterGroupStyle {
  // Only compact depends on the stylesheet: it is true when the horizontal size class is COMPACT
  // and false for any other class. Padding is built from a single 16.mdp value, and icon buttons
  // are 40 by 40.
  return MarketFilterGroupStyle(
      background = RectangleStyle(),
      padding = FourDimenModel.of(16.mdp),
      interItemSpacing = 8.mdp,
      iconButtonSize = MarketSize(40.mdp, 40.mdp),
      defaultSearchBarWidth = 200.mdp,
      compact = stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT
  )
}
