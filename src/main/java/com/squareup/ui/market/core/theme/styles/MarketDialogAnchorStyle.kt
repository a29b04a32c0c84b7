/*
 * Holds the color, width, height and padding used to draw a dialog anchor, all as fixed immutable
 * values.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketDialogAnchorStyle(
  val color: MarketColor,
  val width: DimenModel,
  val height: DimenModel,
  val padding: DimenModel
)
