/*
 * One-shot listener that applies a pending orientation request once the view is attached.
 */
package com.squareup.container.orientation

import android.view.View
import com.squareup.util.activity

internal class DoOnAttachListener(
  private val thisDoOnAttach: View,
  private val votingBox: RealOrientationLockRequest,
  private val attachedView: View
) : View.OnAttachStateChangeListener {

  override fun onViewDetachedFromWindow(view: View) = Unit

  override fun onViewAttachedToWindow(view: View) {
    // Removes itself first, so later re-attachments don't apply this same request again.
    thisDoOnAttach.removeOnAttachStateChangeListener(this)
    votingBox.updateOrientation(attachedView.activity, true)
  }
}
