package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Styling for a divider.
 */
data class MarketDividerStyle(
  val color: MarketColor,
  val height: DimenModel,
  val cornerRadius: DimenModel,
  val verticalPadding: DimenModel
)
