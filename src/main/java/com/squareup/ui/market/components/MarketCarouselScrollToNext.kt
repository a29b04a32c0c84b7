/*
 * Marks the carousel as pressed, then animates one page forward.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

private suspend fun PagerState.scrollToNextPage(carouselPressed: MutableState<Boolean>) {
  // Set before the animation starts, so the flag is already true while the scroll suspends.
  carouselPressed.value = true
  // Unlike autoplay, the target does not wrap after the last page.
  animateScrollToPage(currentPage + 1)
}
