/*
 * Holds the styling for a group of text links: one link style shared by each link, the spacing
 * between links, and the divider's size, color and alpha.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketTextLinkGroupStyle(
  val textLinkStyle: MarketTextLinkStyle,
  val horizontalSpacing: DimenModel,
  val verticalSpacing: DimenModel,
  val dividerWidth: DimenModel,
  val dividerHeight: DimenModel,
  val dividerColor: MarketColor,
  val dividerAlpha: Float
)
