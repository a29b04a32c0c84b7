package com.squareup.ui.market.text.richtext

import androidx.compose.ui.geometry.Rect

/**
 * Scrolls the cursor into view if neither its top nor its bottom is visible.
 * @param visibleRange the range of pixels that is visible
 * @param cursorPosition the position of the cursor in pixels as a [Rect]
 */
internal suspend fun MarketRichTextState.scrollCursorIntoView(
  visibleRange: IntRange,
  cursorPosition: Rect
) {
  // Scrolls only when both edges are hidden; a partly visible cursor stays put. Pixel values are
  // truncated toward zero.
  if (cursorPosition.top.toInt() !in visibleRange && cursorPosition.bottom.toInt() !in visibleRange
  ) {
    // Aligns the cursor top to the scroll position, e.g. top 512.7 scrolls to 512.
    scrollState.animateScrollTo(cursorPosition.top.toInt())
  }
}
