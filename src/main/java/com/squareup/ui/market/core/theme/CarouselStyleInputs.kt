package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Carousel

/**
 * [CarouselStyle][com.squareup.ui.market.core.styles.CarouselStyle] inputs.
 */
public data class CarouselStyleInputs(
  val peekSetting: Carousel.PeekSetting,
  val pagingIndicatorSetting: Carousel.PagingIndicatorSetting,
  val controlButtonSetting: Carousel.ControlButtonsSetting,
  val centerAlignedSetting: Carousel.CenterAlignedSetting,
  val autoplaySetting: Carousel.AutoplaySetting
)
