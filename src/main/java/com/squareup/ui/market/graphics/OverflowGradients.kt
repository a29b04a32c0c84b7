package com.squareup.ui.market.graphics

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Draws the overflow gradients of a horizontally scrolling row of [width] by [height] pixels into
 * [drawScope]: one at the start edge once the row is scrolled away from its start, one at the end
 * edge while more content lies past it ([scrollState] tells which). Each fades from transparent to
 * [overflowGradientColor] toward its edge over [overflowGradientWidthPx]; its outer bottom corner
 * is rounded by [backgroundBottomCornerRadius] so it follows a rounded background.
 */
fun drawGradients(
  drawScope: DrawScope,
  width: Float,
  height: Float,
  scrollState: ScrollState,
  overflowGradientColor: Color,
  overflowGradientWidthPx: Float,
  backgroundBottomCornerRadius: Float = 0f,
) {
  val gradientWidth = overflowGradientWidthPx.coerceAtMost(width)
  if (gradientWidth <= 0f || height <= 0f) return
  val corner = CornerRadius(backgroundBottomCornerRadius, backgroundBottomCornerRadius)

  fun DrawScope.edge(atLeft: Boolean) {
    val left = if (atLeft) 0f else width - gradientWidth
    val brush = Brush.horizontalGradient(
      colors = if (atLeft) {
        listOf(overflowGradientColor, Color.Transparent)
      } else {
        listOf(Color.Transparent, overflowGradientColor)
      },
      startX = left,
      endX = left + gradientWidth
    )
    val path = Path().apply {
      addRoundRect(
        RoundRect(
          left = left,
          top = 0f,
          right = left + gradientWidth,
          bottom = height,
          topLeftCornerRadius = CornerRadius.Zero,
          topRightCornerRadius = CornerRadius.Zero,
          bottomRightCornerRadius = if (atLeft) CornerRadius.Zero else corner,
          bottomLeftCornerRadius = if (atLeft) corner else CornerRadius.Zero
        )
      )
    }
    drawPath(path, brush)
  }

  with(drawScope) {
    // A horizontal scroll starts at the layout's start edge, the right one in right-to-left layouts.
    val rtl = layoutDirection == LayoutDirection.Rtl
    if (scrollState.value > 0) edge(atLeft = !rtl)
    if (scrollState.value < scrollState.maxValue) edge(atLeft = rtl)
  }
}
