/*
 * Marks the carousel as pressed, then animates one page back.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

private suspend fun PagerState.scrollToPreviousPage(carouselPressed: MutableState<Boolean>) {
  // Set before the animation starts, so the flag is already true while the scroll suspends.
  carouselPressed.value = true
  // The target does not wrap, so from page 0 it is -1.
  animateScrollToPage(currentPage - 1)
}
