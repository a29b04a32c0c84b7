package com.squareup.ui

import android.app.Activity

/**
 * A delegate that's tied to the lifecycle of an [Activity].
 */
interface ActivityDelegate {
  /**
   * Called when the activity is created, so the delegate can attach to it.
   */
  fun onCreate(activity: Activity)
  /**
   * Counterpart of onCreate; references to the activity should be dropped here.
   */
  fun onDestroy(activity: Activity)
}
