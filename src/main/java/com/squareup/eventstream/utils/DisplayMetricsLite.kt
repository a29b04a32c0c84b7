package com.squareup.eventstream.utils

import android.util.DisplayMetrics
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * The display facts that the log drivers send with each event, read once from [DisplayMetrics].
 *
 * @param diagonalBucket the screen's diagonal in whole inches (rounded).
 */
data class DisplayMetricsLite(
  val widthPixels: Int,
  val heightPixels: Int,
  val densityDpi: Int,
  val diagonalBucket: Int,
  val orientation: Orientation,
) {
  companion object {
    /** No display read yet: every size is zero (a zero by zero display is square). */
    @JvmField val EMPTY = DisplayMetricsLite(0, 0, 0, 0, Orientation.SQUARE)
  }
}

fun DisplayMetrics.asLite(): DisplayMetricsLite {
  val widthInches = widthPixels / xdpi
  val heightInches = heightPixels / ydpi
  val diagonal = sqrt(widthInches * widthInches + heightInches * heightInches)
  return DisplayMetricsLite(
    widthPixels = widthPixels,
    heightPixels = heightPixels,
    densityDpi = densityDpi,
    diagonalBucket = if (diagonal.isFinite()) diagonal.roundToInt() else 0,
    orientation = orientation,
  )
}
