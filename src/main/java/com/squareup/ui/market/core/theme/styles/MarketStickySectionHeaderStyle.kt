package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style for [com.squareup.ui.market.components.MarketStickySectionHeader].
 */
data class MarketStickySectionHeaderStyle(

  /** Style for the label in the header. */
  val labelStyle: MarketLabelStyle,

  /** Style for the action link in the header. */
  val textLinkStyle: MarketTextLinkStyle,

  /** Background color of the header. */
  val backgroundColor: MarketColor,

  /** Padding to be applied around the header. */
  val padding: FourDimenModel,

  /** Minimum height of the section header. */
  val minHeight: DimenModel,

  /** Color of the divider in the header. */
  val dividerColor: MarketColor,

  /** Height of the divider in the header. */
  val dividerHeight: DimenModel,

  /** Horizontal spacing between the label and action link */
  val horizontalSpacing: DimenModel,
)
