/*
 * Gives the size, backgrounds and state-dependent icon colors of a checkbox that can be unchecked,
 * checked or indeterminate.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Backgrounds exist only for unchecked and checked, and icon colors only for indeterminate and
 * checked.
 */
public data class MarketTriStateCheckboxStyle(
  val width: DimenModel,
  val height: DimenModel,
  val uncheckedBackground: RectangleStyle,
  val checkedBackground: RectangleStyle,
  val indeterminateIconColors: MarketStateColors,
  val checkedIconColors: MarketStateColors,
)
