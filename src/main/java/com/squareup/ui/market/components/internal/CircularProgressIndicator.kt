package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** One turn of the indeterminate arc, in milliseconds. */
private const val ROTATION_DURATION_MS = 1_000

/** Length of the indeterminate arc, in degrees. */
private const val INDETERMINATE_SWEEP = 90f

/**
 * The ring of a radial activity indicator, filling its bounds.
 *
 * With a null [progress] an arc of [loadingColor] turns around the ring without end. Otherwise the
 * whole ring is drawn in [determinateUnfilledColor] and [progress] (0 to 1) of it, clockwise from
 * the top, in [loadingColor].
 */
@Composable
internal fun CircularProgressIndicator(
  progress: Float?,
  modifier: Modifier = Modifier,
  loadingColor: Color,
  determinateUnfilledColor: Color,
  strokeWidth: Dp,
) {
  if (progress == null) {
    val rotation by rememberInfiniteTransition(label = "market-radial-indicator").animateFloat(
      initialValue = 0f,
      targetValue = 360f,
      animationSpec = infiniteRepeatable(tween(ROTATION_DURATION_MS, easing = LinearEasing), RepeatMode.Restart),
      label = "market-radial-indicator-rotation"
    )
    Canvas(modifier) {
      drawRingArc(loadingColor, startAngle = rotation - 90f, sweep = INDETERMINATE_SWEEP, strokeWidthPx = strokeWidth.toPx())
    }
  } else {
    val fraction = progress.coerceIn(0f, 1f)
    Canvas(modifier) {
      val strokeWidthPx = strokeWidth.toPx()
      drawRingArc(determinateUnfilledColor, startAngle = 0f, sweep = 360f, strokeWidthPx = strokeWidthPx)
      drawRingArc(loadingColor, startAngle = -90f, sweep = 360f * fraction, strokeWidthPx = strokeWidthPx)
    }
  }
}

/** Draws an arc of the ring inset by half the stroke, so the stroke stays within the bounds. */
private fun DrawScope.drawRingArc(color: Color, startAngle: Float, sweep: Float, strokeWidthPx: Float) {
  val diameter = size.minDimension - strokeWidthPx
  val topLeft = Offset((size.width - diameter) / 2f, (size.height - diameter) / 2f)
  drawArc(
    color = color,
    startAngle = startAngle,
    sweepAngle = sweep,
    useCenter = false,
    topLeft = topLeft,
    size = Size(diameter, diameter),
    style = Stroke(width = strokeWidthPx, cap = StrokeCap.Butt)
  )
}
