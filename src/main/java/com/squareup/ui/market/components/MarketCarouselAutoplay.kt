package com.squareup.ui.market.components

import androidx.compose.foundation.pager.PagerState
import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.market.core.theme.styles.MarketCarouselStyle
import kotlinx.coroutines.delay

/**
 * Keeps the carousel moving: after each autoplay interval it scrolls to the next page,
 * wrapping around to the first page after the last one.
 */
private suspend fun PagerState.autoplay(style: MarketCarouselStyle) {
  // Wait one interval before the first scroll.
  delay((style.autoplaySetting as Carousel.AutoplaySetting.On).duration)
  // Loops until the coroutine is cancelled; the cast throws if autoplay is not On.
  while (true) {
    // Wraps the last page back to zero, e.g. page 4 of 5 gives (4 + 1) % 5 = 0; zero pages would
    // divide by zero.
    val nextPage = (currentPage + 1) % pageCount
    animateScrollToPage(
      nextPage
    )
    delay((style.autoplaySetting as Carousel.AutoplaySetting.On).duration)
  }
}
