/*
 * Singleton function value mapping a stylesheet and carousel style inputs to a carousel style by
 * forwarding both to the carousel mapping.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCarouselStyle
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle

internal object CarouselStyleMapper :
  (MarketStylesheet, CarouselStyleInputs) -> MarketCarouselStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    inputs: CarouselStyleInputs
  ): MarketCarouselStyle {
    return mapCarouselStyle(stylesheet, inputs)
  }
}
