package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A style with information about rendering [com.squareup.ui.market.components.MarketFilterGroup].
 */
data class MarketFilterGroupStyle(
  val background: RectangleStyle,
  val padding: FourDimenModel,
  val interItemSpacing: DimenModel,
  val iconButtonSize: MarketSize,
  val defaultSearchBarWidth: DimenModel,
  val compact: Boolean,
)
