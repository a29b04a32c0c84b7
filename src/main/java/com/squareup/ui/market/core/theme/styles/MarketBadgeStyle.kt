/*
 * Bundles a badge's label style, background and border colors, border size and padding. It keeps
 * one size for badges without text, and separate top-end offsets for badges with text and without
 * text.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

public data class MarketBadgeStyle(
  val labelStyle: MarketLabelStyle,
  val backgroundColor: MarketColor,
  val borderColor: MarketColor,
  val borderSize: DimenModel,
  val horizontalPadding: DimenModel,
  val noTextBadgeSize: DimenModel,
  val noTextTopEndOffset: DimenModel,
  val withTextTopEndOffset: DimenModel,
)
