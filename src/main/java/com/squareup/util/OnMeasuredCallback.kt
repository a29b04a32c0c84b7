package com.squareup.util

import android.view.View

/**
 * Callback for when a view has been measured.
 */
interface OnMeasuredCallback {
  /**
   * Called once the view has a non-zero measured height, and a non-zero width unless only height
   * was requested.
   */
  fun onMeasured(
    view: View,
    width: Int,
    height: Int
  )
}
