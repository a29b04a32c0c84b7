package com.squareup.ui.market.math

import androidx.compose.ui.util.lerp
import kotlin.ranges.coerceIn

/**
 * Utility functions around common math calculations
 */
internal object MathUtils {

  /**
   * Scales [unscaled] from a [srcRangeStart] to a [srcRangeEnd] to a new [dstRangeStart]
   * to a [dstRangeEnd]. If [srcRangeEnd] equals [srcRangeStart] then [dstRangeStart] is
   * returned.
   *
   * Example: to scale a value of `1` to its equivalent position in the range 5 to 23:
   *
   *   scaleBetweenRange(
   *     unscaled = 1f,
   *     srcRangeStart=0,
   *     srcRangeEnd=10,
   *     dstRangeStart=5,
   *     dstRangeEnd=23
   *   ) // returns 6.8
   */
  @Suppress("NOTHING_TO_INLINE")
  internal inline fun scaleBetweenRange(
    unscaled: Float,
    srcRangeStart: Float,
    srcRangeEnd: Float,
    dstRangeStart: Float,
    dstRangeEnd: Float
  ): Float {
    // The fraction is clamped, so results stay between dstRangeStart and dstRangeEnd; e.g. 15 in
    // 0..10 mapped to 5..23 gives 23.
    return lerp(
      dstRangeStart,
      dstRangeEnd,
      scaleToFraction(unscaled, srcRangeStart, srcRangeEnd)
    )
  }

  /**
   * Scales [unscaled] to a position between 0 and 1 within the range [min]..[max]. If [min] and
   * [max] are the same it will return 0f.
   *
   * Example:
   *
   * scaleToFraction(
   *   unscaled= 3f,
   *   min=0f,
   *   max=10f
   * ) // returns 0.3f
   */
  internal fun scaleToFraction(
    unscaled: Float,
    min: Float,
    max: Float
  ): Float {
    // A reversed range (max below min) gives a negative range, and the division still yields the
    // matching fraction.
    val range = max - min
    // A zero range would divide by zero, so it maps to 0 instead of NaN or infinity.
    val position = if (range == 0f) 0f else (unscaled - min) / range
    // Values outside min..max clamp to the ends: 12 in 0..10 gives 1, -2 gives 0.
    return position.coerceIn(0f, 1f)
  }
}
