package com.squareup.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager

/**
 * Caches screen dimensions across device rotation.
 *
 * Defaults to matching [Display.getRealSize], which gets the
 * actual display width, including the area used by the Navigation Bar and decoration.
 */
object ScreenParameters {
  private var screenWidth: Int = -1
  private var screenHeight: Int = -1
  private var generatedInPortrait: Boolean = false

  @JvmStatic fun getScreenDimens(context: Context): Point {
    // The real display size is read once per process and then reused; -1 marks "not yet measured".
    if (screenWidth == -1 || screenHeight == -1) {
      initDimens(context)
    }

    // When orientation differs from the one measured in, width and height are swapped rather than
    // re-queried. Example: 1080x1920 measured in portrait is returned as 1920x1080 in landscape.
    return if (generatedInPortrait == context.isPortrait) {
      Point(screenWidth, screenHeight)
    } else {
      Point(screenHeight, screenWidth)
    }
  }

  private fun initDimens(context: Context) {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    wm.defaultDisplay.getRealSize(point)
    screenWidth = point.x
    screenHeight = point.y
    generatedInPortrait = context.isPortrait
  }

  private val Context.isPortrait
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
