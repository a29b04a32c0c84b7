package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style for [com.squareup.ui.market.components.Radio].
 *
 * @param width The radio's width.
 * @param height The radio's height.
 * @param borderSize the selectable's borderSize.
 * @param borderRadius The radio's border radius.
 *
 * @param unselectedBackgroundColors the background color of the radio/checkbox when
 * it is not selected.
 * @param unselectedBorderColors The border color of the radio/checkbox when
 * it is not selected.
 * @param selectedBackgroundColors The background color of the radio/checkbox when
 * it is selected.
 * @param selectedBorderColors The border color of the radio/checkbox when
 * it is selected.
 * @param selectedIconColors The tint color of the icon inside the radio/checkbox when
 * it is selected.
 *
 * @param selectedIconSize The radio icon size when selected.
 */
data class MarketRadioStyle(
  val width: DimenModel,
  val height: DimenModel,
  val borderSize: DimenModel,
  val borderRadius: DimenModel,
  val unselectedBackgroundColors: MarketStateColors,
  val unselectedBorderColors: MarketStateColors,
  val selectedBackgroundColors: MarketStateColors,
  val selectedBorderColors: MarketStateColors,
  val selectedIconColors: MarketStateColors,
  val selectedIconSize: DimenModel,
)
