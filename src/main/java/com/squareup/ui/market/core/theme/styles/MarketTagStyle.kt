package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Defines the styles for Tag:
 * |           Leading Icon  Text            Trailing Icon       |
 * |                                                             |
 */
public data class MarketTagStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val leadingIconColors: MarketStateColors,
  val trailingIconColors: MarketStateColors,
  val backgroundColors: MarketStateColors,
  val containerRadius: DimenModel,
  val horizontalSpacing: DimenModel,
  val paddingWithoutLeadingIcon: FourDimenModel,
  val paddingWithLeadingIcon: FourDimenModel,
  val trailingIconHeight: DimenModel,
  val trailingIconWidth: DimenModel,
)
