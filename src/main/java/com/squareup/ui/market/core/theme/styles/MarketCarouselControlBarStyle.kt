package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.model.resources.DimenModel

/**
 * The configuration for a control bar of a carousel.
 */
public data class MarketCarouselControlBarStyle(
  val controlBarVerticalPadding: DimenModel,

  // Styles for the control buttons and the paging indicator
  val controlButtonsStyle: MarketIconButtonStyle,
  val pagingIndicatorStyle: MarketPageIndicatorStyle,

  // Settings for the control buttons and the paging indicator
  val controlButtonsSetting: Carousel.ControlButtonsSetting,
  val pagingIndicatorSetting: Carousel.PagingIndicatorSetting,

  )
