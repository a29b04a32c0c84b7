/*
 * Every override ends in Unit and keeps no state, so a subclass need not call super, and its
 * overrides don't depend on one another.
 */
package com.squareup.util

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

/** Activity lifecycle callbacks that do nothing, for subclasses that override only what they need. */
abstract class ActivityLifecycleCallbacksAdapter : ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

  override fun onActivityStarted(activity: Activity) = Unit

  override fun onActivityResumed(activity: Activity) = Unit

  override fun onActivityPaused(activity: Activity) = Unit

  override fun onActivityStopped(activity: Activity) = Unit

  /**
   * outState is left untouched, so nothing reaches the saved state unless a subclass writes it.
   */
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

  override fun onActivityDestroyed(activity: Activity) = Unit
}
