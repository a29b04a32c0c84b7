package com.squareup.util

import android.os.Build

/**
 * Helpers for checking the type of Android device running the app.
 */
object X2Build {
  private const val SQUARE_MANUFACTURER_NAME = "Square"

  /**
   * Exact, case-sensitive match on the manufacturer reported by the build.
   */
  @JvmStatic fun isSquareDevice() = SQUARE_MANUFACTURER_NAME == Build.MANUFACTURER
}
