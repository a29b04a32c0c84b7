package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Generic accordion style.
 */
public data class MarketAccordionStyle(
  val titleTextStyle: MarketTextStyle,
  val titleTextColor: MarketStateColors,
  val sideSecondaryTextStyle: MarketTextStyle,
  val sideSecondaryTextColor: MarketStateColors,
  val pillStyle: MarketPillStyle,
  val chevronColor: MarketStateColors,
  val chevronSizeExpanded: MarketSize,
  val chevronSizeCollapsed: MarketSize,
  val dividerHeight: DimenModel,
  val dividerColor: MarketStateColors,
  val verticalPadding: DimenModel,
  val horizontalSpacing: DimenModel
)
