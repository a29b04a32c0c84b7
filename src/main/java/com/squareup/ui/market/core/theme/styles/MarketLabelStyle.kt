package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform

/**
 * Style of a Market label: its text style, the state colors of its text, and how the text is
 * aligned and transformed, and the shadow drawn under it, if any.
 */
data class MarketLabelStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val textAlignment: MarketTextAlignment = MarketTextAlignment.Start,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
  val textShadow: MarketTextShadow? = null,
)
