/*
 * Combines a numpad layout and divider size with three key styles, primary, secondary and
 * tertiary, each a MarketNumpadKeyStyle.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.dimension.MarketSize

data class MarketNumpadStyle(
  val layout: Numpad.Layout,
  val dividerSize: MarketSize,
  val primary: MarketNumpadKeyStyle,
  val secondary: MarketNumpadKeyStyle,
  val tertiary: MarketNumpadKeyStyle
)
