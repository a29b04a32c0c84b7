package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style for MarketTabs component.
 */
data class MarketTabBarStyle(

  /** The padding that should be applied to separate the tabs element from the rest of the content. */
  val padding: FourDimenModel,

  /**
   * The style to apply to the tabs.
   */
  val tabStyle: MarketTabStyle,

  /** The style information to apply to the divider. */
  val dividerStyle: MarketDividerStyle,

  val elevation: DimenModel,

  val elevationColor: MarketColor,

  val verticalContentPadding: DimenModel,

  val tabSpacing: DimenModel,

  val accessoryStyle: MarketTabAccessoryStyle
)
