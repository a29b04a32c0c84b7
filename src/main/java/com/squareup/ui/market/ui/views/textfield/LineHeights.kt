/*
 * Places the first line of text inside a fixed line height, splitting the spare space evenly above
 * and below the font's top-to-bottom extent.
 */
package com.squareup.ui.market.ui.views.textfield

import android.text.TextPaint

/**
 * Used to work out line heights and vertical text positioning
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
internal object LineHeights {
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun firstOffsetFor(
    lineHeight: Float,
    paint: TextPaint
  ): Float {
    val metrics = paint.fontMetrics
    val descent = metrics.bottom
    val ascent = metrics.top
    val textHeight = descent - ascent
    // For example, line height 24 with top -10 and bottom 4 gives text height 14 and half leading
    // 5.
    val halfLeading = (lineHeight - textHeight) / 2
    return halfLeading
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  fun firstBaselineFor(
    lineHeight: Float,
    paint: TextPaint
  ): Float {
    val metrics = paint.fontMetrics
    val ascent = metrics.top
    val firstTop = firstOffsetFor(lineHeight, paint)
    // Top is negative, so that example gives a baseline of 10 + 5 = 15.
    return -ascent + firstTop
  }
}
