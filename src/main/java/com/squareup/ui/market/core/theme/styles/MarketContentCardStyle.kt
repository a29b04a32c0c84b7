package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel

/**
 * A style that card implementations can use to define the background and padding of their
 * content.
 */
data class MarketContentCardStyle(
  val background: RectangleStyle,
  val padding: FourDimenModel
)
