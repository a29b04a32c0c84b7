/*
 * Holds the text styles, state colors and nested component styles for the elements drawn inside a
 * row. As a data class it compares by value, and copy() changes single entries.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Each text role (title, secondary, tertiary, side, side secondary) pairs a MarketTextStyle with
 * its own MarketStateColors. subtleButtonStyle shares the MarketIconButtonStyle type with
 * iconButtonStyle.
 */
public data class MarketRowElementsStyle(
  val titleTextStyle: MarketTextStyle,
  val titleTextColor: MarketStateColors,
  val secondaryTextStyle: MarketTextStyle,
  val tertiaryTextStyle: MarketTextStyle,
  val secondaryTextColor: MarketStateColors,
  val tertiaryTextColor: MarketStateColors,
  val sideTextStyle: MarketTextStyle,
  val sideTextColor: MarketStateColors,
  val sideSecondaryTextStyle: MarketTextStyle,
  val sideSecondaryTextColor: MarketStateColors,
  val iconColor: MarketStateColors,
  val chevronColor: MarketStateColors,
  val trailingPillStyle: MarketPillStyle,
  val selectedTooltipColor: MarketStateColors,
  val iconButtonStyle: MarketIconButtonStyle,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val tooltipStyle: MarketTooltipStyle,
  val textLinkGroupStyle: MarketTextLinkGroupStyle,
  val inlineStatusStyle: MarketInlineStatusStyle,
  val subtleButtonStyle: MarketIconButtonStyle,
  val accessoryStyle: MarketAccessoryStyle,
)
