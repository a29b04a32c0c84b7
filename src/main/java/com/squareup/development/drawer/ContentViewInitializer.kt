package com.squareup.development.drawer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen

/**
 * Default implementation returns the screen unchanged, so implementers override only when wrapping
 * is needed.
 */
interface ContentViewInitializer {
  /**
   * Allows wrapping and thus modifying a [Screen] before it is rendered.
   */
  fun wrapActivityContentScreen(screen: Screen): Screen = screen

  /**
   * Sets [view] as the content of [activity]'s window.
   */
  fun setActivityContentView(
    activity: Activity,
    view: View
  )

  fun setActivityContentView(
    activity: Activity,
    view: View,
    params: ViewGroup.LayoutParams
  )
}
