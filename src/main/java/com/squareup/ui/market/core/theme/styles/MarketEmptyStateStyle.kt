package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style for [com.squareup.ui.market.components.MarketEmptyState].
 */
data class MarketEmptyStateStyle(

  /** Text style of the primary text. */
  val primaryTextStyle: MarketTextStyle,

  /** Color of the primary text. */
  val primaryTextColor: MarketColor,

  /** Text style of the secondary text. */
  val secondaryTextStyle: MarketTextStyle,

  /** Color of the secondary text. */
  val secondaryTextColor: MarketColor,

  /** Tint of the icon shown above the text. */
  val iconColor: MarketColor,

  /** Size of the icon shown above the text. */
  val iconSize: MarketSize,

  /** Size of the image shown above the text. */
  val imageSize: MarketSize,

  /** Maximum width of the primary and secondary text. */
  val maxWidthForText: DimenModel,

  /** Background and border around the empty state. */
  val background: RectangleStyle,

  /** Padding inside the border. */
  val padding: FourDimenModel,

  /** Space between the top content, the primary text and the secondary text. */
  val verticalSpacingBetweenPrimaryAndSecondaryText: DimenModel,

  /** Space between the text and the buttons. */
  val verticalSpacingBetweenTextAndButtons: DimenModel,
)
