/*
 * Bundles a text field's styling: the shared field style, which it exposes as
 * MarketFieldBaseStyle, plus the left icon, password and clear icon styles.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketTextFieldStyle(
  override val fieldStyle: MarketFieldStyle,
  val leftIconStyle: MarketTextFieldLeftIconStyleInternal,
  val marketTextFieldPasswordStyle: MarketTextFieldPasswordStyleInternal,
  val clearIconColors: MarketStateColors
) : MarketFieldBaseStyle
