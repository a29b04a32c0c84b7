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

/**
 * Draws a rectangle of [shapeSize] at [topLeft] with each corner rounded by its own radius (pixels;
 * leading and trailing follow the layout direction), filled or stroked as [style] says.
 */
fun DrawScope.drawRoundedCornerShape(
  shapeSize: Size,
  topTrailingCornerRadius: Float,
  topLeadingCornerRadius: Float,
  bottomLeadingCornerRadius: Float,
  bottomTrailingCornerRadius: Float,
  brush: Brush,
  topLeft: Offset,
  style: DrawStyle
) {
  val rtl = layoutDirection == LayoutDirection.Rtl
  val topLeftRadius = if (rtl) topTrailingCornerRadius else topLeadingCornerRadius
  val topRightRadius = if (rtl) topLeadingCornerRadius else topTrailingCornerRadius
  val bottomLeftRadius = if (rtl) bottomTrailingCornerRadius else bottomLeadingCornerRadius
  val bottomRightRadius = if (rtl) bottomLeadingCornerRadius else bottomTrailingCornerRadius
  val path = Path().apply {
    addRoundRect(
      RoundRect(
        left = topLeft.x,
        top = topLeft.y,
        right = topLeft.x + shapeSize.width,
        bottom = topLeft.y + shapeSize.height,
        topLeftCornerRadius = CornerRadius(topLeftRadius, topLeftRadius),
        topRightCornerRadius = CornerRadius(topRightRadius, topRightRadius),
        bottomRightCornerRadius = CornerRadius(bottomRightRadius, bottomRightRadius),
        bottomLeftCornerRadius = CornerRadius(bottomLeftRadius, bottomLeftRadius)
      )
    )
  }
  drawPath(path = path, brush = brush, style = style)
}
