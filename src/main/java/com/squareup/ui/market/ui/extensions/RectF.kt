/*
 * Linear interpolation between floats and between rectangles, with the fraction clamped to 0..1 so
 * results stay between the endpoints.
 */
package com.squareup.ui.market.ui.extensions

import android.graphics.RectF
import kotlin.ranges.coerceIn

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun interpolate(
  fraction: Float,
  start: Float,
  end: Float
): Float {
  // Example: start 10, end 20, fraction 0.25 gives 12.5, while fraction 1.5 clamps to 1 and gives
  // 20.
  return start + (end - start) * fraction.coerceIn(0f, 1f)
}

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun RectF.interpolate(
  fraction: Float,
  start: RectF,
  end: RectF
) {
  // The receiver is overwritten in place.
  top = interpolate(fraction, start.top, end.top)
  bottom = interpolate(fraction, start.bottom, end.bottom)
  left = interpolate(fraction, start.left, end.left)
  right = interpolate(fraction, start.right, end.right)
}
