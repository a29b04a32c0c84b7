package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * All the style attributes for a MarketInlineSectionHeader.
 */
data class MarketInlineSectionHeaderStyle(
  val primaryTextStyle: MarketLabelStyle,
  val secondaryTextStyle: MarketLabelStyle,
  val textLinkStyle: MarketTextLinkStyle,
  val minHeight: DimenModel,
  val padding: FourDimenModel,
  val horizontalSpacing: DimenModel,
  val verticalSpacing: DimenModel
)
