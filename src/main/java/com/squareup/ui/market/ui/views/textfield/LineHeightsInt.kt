package com.squareup.ui.market.ui.views.textfield

import android.text.TextPaint

/**
 * Used to work out line heights and vertical text positioning.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
internal object LineHeightsInt {
  /**
   * Fits a line to a specified line height and reports the top and bottom values
   * that should be used when laying out elements within the line.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  inline fun fitIntoLineHeight(
    paint: TextPaint,
    lineHeight: Int,
    block: (top: Int, bottom: Int) -> Unit
  ) {
    val metrics = paint.fontMetricsInt
    val textHeight = metrics.bottom - metrics.top
    val spacing = (lineHeight - textHeight)
    // Integer division drops an odd pixel. With a line height of 24, top -17 and bottom 4, spacing
    // is 3 and padding is 1.
    val verticalPadding = spacing / 2

    // In that example top is 24 - 1 - 21 = 2 and bottom is 1, so the extra pixel goes to top.
    val top = lineHeight - verticalPadding - textHeight
    val bottom = verticalPadding

    block(top, bottom)
  }
}
