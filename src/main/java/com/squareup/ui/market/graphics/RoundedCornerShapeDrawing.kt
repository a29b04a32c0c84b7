package com.squareup.ui.market.graphics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws a rectangle of [size] at [topLeft] whose top corners are rounded by [topStartRadius] and
 * [topEndRadius] (pixels; start and end follow the layout direction) and whose bottom corners stay
 * square, filled or stroked as [style] says.
 */
fun DrawScope.drawRoundedCornerShape(
  brush: Brush,
  topLeft: Offset,
  size: Size,
  topStartRadius: Float,
  topEndRadius: Float,
  style: DrawStyle
) {
  val rtl = layoutDirection == LayoutDirection.Rtl
  val left = if (rtl) topEndRadius else topStartRadius
  val right = if (rtl) topStartRadius else topEndRadius
  val path = Path().apply {
    addRoundRect(
      RoundRect(
        left = topLeft.x,
        top = topLeft.y,
        right = topLeft.x + size.width,
        bottom = topLeft.y + size.height,
        topLeftCornerRadius = CornerRadius(left, left),
        topRightCornerRadius = CornerRadius(right, right),
        bottomRightCornerRadius = CornerRadius.Zero,
        bottomLeftCornerRadius = CornerRadius.Zero
      )
    )
  }
  drawPath(path = path, brush = brush, style = style)
}
