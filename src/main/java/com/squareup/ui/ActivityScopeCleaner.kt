package com.squareup.ui

import android.app.Activity
import android.view.ViewGroup

import com.squareup.sdk.reader.api.R

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * This Scoped hook in the root scope of the activity mortar scope clears the
 * activity's content views as soon as the scope is exited, instead of keeping
 * them until the whole activity scope is destroyed.
 */
internal class ActivityScopeCleaner(activity: Activity) : Scoped {

  /**
   * Nullable so forget can drop the reference and leave the activity's views untouched on exit.
   */
  private var activity: Activity? = activity

  /**
   * Drops the activity reference so it is left alone when the scope exits.
   */
  fun forget() {
    activity = null
  }

  override fun onEnterScope(scope: MortarScope) {}

  override fun onExitScope() {
    activity?.let {
      // Clears the activity's content views when the scope exits and shows the logo background in
      // their place.
      val groupview = it.findViewById<ViewGroup>(android.R.id.content)

      groupview.removeAllViews()
      groupview.setBackgroundResource(R.drawable.window_background_logo)
    }
  }
}
