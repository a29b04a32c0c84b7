package com.squareup.eventstream.utils

import android.util.DisplayMetrics
import android.view.Display

/**
 * Display.getMetrics is deprecated, so the warning is suppressed; on a swallowed failure the
 * caller's metrics object keeps whatever values it already held.
 */
@Suppress("DEPRECATION")
internal fun Display.getMetricsWithWorkaround(displayMetrics: DisplayMetrics) {
  try {
    getMetrics(displayMetrics)
  } catch (e: ClassCastException) {
    // getMetrics can fail with this exact cast error from inside the framework; only that
    // known failure is swallowed.
    if (e.message != "int[] cannot be cast to android.app.ActivityThread\$ActivityClientRecord") {
      // This should rethrow the exception if the message is different to what we know about.
      throw e
    }
  } catch (e: ArrayIndexOutOfBoundsException) {
    // Ignored; the metrics are left as they are.
  }
}

/**
 * Returns an orientation of the display.
 */
internal val DisplayMetrics.orientation: Orientation
  get() = when {
    // Equal width and height fall through to SQUARE, so a zero-by-zero metrics object also reports
    // SQUARE.
    heightPixels > widthPixels -> Orientation.PORTRAIT
    heightPixels < widthPixels -> Orientation.LANDSCAPE
    else -> Orientation.SQUARE
  }
