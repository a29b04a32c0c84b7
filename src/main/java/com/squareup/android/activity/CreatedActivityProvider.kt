/*
 * Tracks the most recently created activity through delegate callbacks and returns it on request,
 * on the main thread only.
 */
package com.squareup.android.activity

import android.app.Activity
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.ui.ActivityDelegate
import com.squareup.ui.ActivityProvider

class CreatedActivityProvider(private val mainThreadEnforcer: ThreadEnforcer) :
  ActivityDelegate,
  ActivityProvider {
  private var createdActivity: Activity? = null

  override val activity: Activity
    get() {
      mainThreadEnforcer.confine()
      // Throws IllegalArgumentException if read before any onCreate, or after the tracked activity
      // was destroyed.
      return requireNotNull(createdActivity) { "Unexpected retrieval of activity while no activity created" }
    }

  override fun onCreate(activity: Activity) {
    createdActivity = activity
  }

  override fun onDestroy(activity: Activity) {
    // Clears only when the tracked activity is destroyed, so a newer activity survives an older
    // one's late onDestroy.
    if (createdActivity == activity) {
      createdActivity = null
    }
  }
}
