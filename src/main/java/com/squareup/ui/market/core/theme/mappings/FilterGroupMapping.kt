package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFilterGroupStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Builds the filter group style; apart from the layout flag below, every value is a fixed mdp
 * constant.
 */
internal fun mapFilterGroupStyle(
  stylesheet: MarketStylesheet
): MarketFilterGroupStyle {
  return MarketFilterGroupStyle(
      style = RectangleStyle(),
      contentPadding = FourDimenModel.of(16.mdp),
      itemSpacing = 8.mdp,
      iconSize = MarketSize(40.mdp, 40.mdp),
      cellMaxWidth = 200.mdp,
      isLandscapeLayout = stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT
  )
}
