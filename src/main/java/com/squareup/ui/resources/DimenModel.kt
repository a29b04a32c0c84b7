package com.squareup.ui.resources

import android.content.Context
import android.os.Parcelable

/**
 * Parcelable so dimensions survive being saved and restored across process boundaries.
 */
interface DimenModel : Parcelable {

  /**
   * Returns the value in pixels by applying the same measurement conversions used by
   * `Resources`.
   */
  fun toFloat(context: Context): Float

  /**
   * Returns the value in pixels by applying the same measurement conversions used by
   * `Resources`. Converts to an integer using [Float.toInt],
   * which will chop off any decimal points. Use this function when the dimension describes an
   * offset or margin.
   */
  fun toOffset(context: Context): Int

  /**
   * Returns the value in pixels by applying the same measurement conversions used by
   * `Resources`. Rounds to the nearest integer. Results below `1` are raised to `1` so that
   * the dimension is not rounded down to `0`. Use this function when the dimension
   * describes an absolute size, like a width or height.
   */
  fun toSize(context: Context): Int
}
