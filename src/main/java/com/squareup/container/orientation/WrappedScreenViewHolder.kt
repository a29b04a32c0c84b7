/*
 * Holder for an OrientationLockWrapper that reuses the content's holder for everything but its
 * runner. On each rendering the runner unwraps the content, builds a fresh
 * RealOrientationLockRequest from the OrientationLockDefaults and ScreenSizeKey environment
 * values, and renders the content with that request added to the environment. It then applies the
 * orientation to the activity, immediately if attached or through DoOnAttachListener otherwise.
 */
package com.squareup.container.orientation

import com.squareup.util.activity
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

internal class WrappedScreenViewHolder(
  private val wrappedHolder: ScreenViewHolder<Screen>,
  contentSelector: (@UnsafeVariance Screen) -> Screen
) : ScreenViewHolder<OrientationLockWrapper<*>> by (wrappedHolder) {

  override val runner = object : ScreenViewRunner<OrientationLockWrapper<*>> {
    override fun showRendering(
      newSource: OrientationLockWrapper<*>,
      newEnvironment: ViewEnvironment
    ) {
      // view comes from wrappedHolder through delegation, so this is the content's own view.
      val decorView = view
      val actualScreen = contentSelector(newSource)
      val requestedDefaults = newEnvironment[OrientationLockDefaults]
      val deviceScreenSizeInfo = newEnvironment[ScreenSizeKey]
      val votingBox = RealOrientationLockRequest(deviceScreenSizeInfo, requestedDefaults)
      val newEnv = newEnvironment + (OrientationLockRequest to votingBox)

      ContentRenderer(wrappedHolder)(actualScreen, newEnv)

      // The orientation is only updated after the content has been rendered.
      if (decorView.isAttachedToWindow) {
        // View has already attached. Update the orientation immediately.
        votingBox.updateOrientation(decorView.activity, true)
      } else {
        // Update the orientation once the view is attached.
        decorView.addOnAttachStateChangeListener(DoOnAttachListener(decorView, votingBox, decorView))
      }
    }
  }
}
