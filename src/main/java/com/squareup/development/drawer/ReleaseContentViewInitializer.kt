/*
 * Sets an activity's content view straight on its window, passing the layout params through when
 * they are given; it adds no wrapper view around it.
 */
package com.squareup.development.drawer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

class ReleaseContentViewInitializer @Inject constructor() : ContentViewInitializer {
  override fun setActivityContentView(
    activity: Activity,
    view: View
  ) {
    activity.window.setContentView(view)
  }

  override fun setActivityContentView(
    activity: Activity,
    view: View,
    params: ViewGroup.LayoutParams
  ) {
    activity.window.setContentView(view, params)
  }
}
