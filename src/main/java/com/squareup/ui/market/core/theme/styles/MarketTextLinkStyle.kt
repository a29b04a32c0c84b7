/*
 * Describes how one text link looks: its text colors, text style, alignment, minimum height and
 * padding on four sides.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * The minimum height and padding are dimension models, so a caller must resolve them to concrete
 * sizes.
 */
data class MarketTextLinkStyle(
  val textColors: MarketStateColors,
  val textStyle: MarketTextStyle,
  val textAlignment: MarketTextAlignment,
  val minHeight: DimenModel,
  val padding: FourDimenModel
)
