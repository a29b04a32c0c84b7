package com.squareup.ui.market.graphics

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws a border of [strokeWidth] pixels around the whole draw area, its outer edge rounded by
 * [cornerRadius]. The stroke is centred on its path, so the path is inset by half the stroke width
 * to keep the whole border inside the bounds. A zero width draws nothing.
 */
fun DrawScope.drawRoundedRectBorder(
  color: Color,
  cornerRadius: CornerRadius,
  strokeWidth: Float
) {
  if (strokeWidth <= 0f) return
  val halfStroke = strokeWidth / 2f
  drawRoundRect(
    color = color,
    topLeft = Offset(halfStroke, halfStroke),
    size = Size(size.width - strokeWidth, size.height - strokeWidth),
    cornerRadius = CornerRadius(
      (cornerRadius.x - halfStroke).coerceAtLeast(0f),
      (cornerRadius.y - halfStroke).coerceAtLeast(0f)
    ),
    style = Stroke(width = strokeWidth)
  )
}
