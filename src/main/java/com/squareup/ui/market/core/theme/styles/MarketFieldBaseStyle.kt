package com.squareup.ui.market.core.theme.styles

/**
 * What every Market field style holds: the base [MarketFieldStyle] (background, text, label and
 * layout of the field). The text field and select field styles add their own icons on top of it.
 */
interface MarketFieldBaseStyle {
  val fieldStyle: MarketFieldStyle
}
