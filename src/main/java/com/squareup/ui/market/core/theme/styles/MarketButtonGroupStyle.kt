package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * @param spacing the space between each item in the button group.
 * @param primaryButton the button style for the primary button.
 * @param secondaryButton the button style for the secondary button.
 * @param primaryIconButton the button style for the primary icon button.
 * @param secondaryIconButton the button style for the secondary icon button.
 */
data class MarketButtonGroupStyle(
  val spacing: DimenModel,
  val primaryButton: MarketButtonStyle,
  val secondaryButton: MarketButtonStyle,
  val primaryIconButton: MarketIconButtonStyle,
  val secondaryIconButton: MarketIconButtonStyle
)
