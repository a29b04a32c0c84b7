package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcelable

/**
 * Represents a dimension that needs resolution from Android config resources.
 */
sealed class DimenModel : Parcelable {

  /**
   * Returns the offset, as an Integer.
   */
  abstract fun toOffset(context: Context): Int

  /**
   * Returns the size, as an Integer.
   */
  abstract fun toSize(context: Context): Int

  /**
   * Returns the exact pixel value without rounding, for callers that need fractional precision.
   */
  @Suppress("AndroidNoFloat")
  abstract fun toFloat(context: Context): Float
}
