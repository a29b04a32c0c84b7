/*
 * Groups a carousel's styling: spacing between content pages, the control bar's style, and the
 * autoplay, center-alignment and peek settings.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.model.resources.DimenModel

public data class MarketCarouselStyle(
  val contentPageSpacing: DimenModel,
  val controlBarStyle: MarketCarouselControlBarStyle,
  val autoplaySetting: Carousel.AutoplaySetting,
  val centerAlignedSetting: Carousel.CenterAlignedSetting,
  val peekSetting: Carousel.PeekSetting,
)
