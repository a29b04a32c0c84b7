package com.squareup.ui.market.components

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/**
 * Basic preview for the carousel with the fill height.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun CarouselFillPreview() {
  MarketStage {
    // The pager state reports one page, matching the single header in the content.
    MarketCarousel(
      height = CarouselHeight.Fill,
      state = rememberPagerState { 1 },
    ) {
      MarketHeader("Header")
    }
  }
}
