/*
 * Internal carousel fallbacks: no peek, paging indicator and control buttons on, center alignment
 * off, autoplay off.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Carousel

internal object CarouselDefaults {
  /**
   * These are const vals, so each use is inlined at compile time. Changing them means recompiling
   * the code that reads them.
   */
  const val DEFAULT_HORIZONTAL_CONTENT_PADDING_FRACTION = 0.1f
  const val DEFAULT_PEEK_SCALE_SIZE_FRACTION = 0.9f

  /**
   * This constant is separate from autoplaySetting, which defaults to Off.
   */
  const val DEFAULT_AUTOPLAY_DURATION = 5000L
  val peekSetting = Carousel.PeekSetting.NO_PEEK
  val pagingIndicatorSetting = Carousel.PagingIndicatorSetting.ON
  val controlButtonsSetting = Carousel.ControlButtonsSetting.ON
  val centerAlignedSetting = Carousel.CenterAlignedSetting.OFF
  val autoplaySetting: Carousel.AutoplaySetting = Carousel.AutoplaySetting.Off
}
