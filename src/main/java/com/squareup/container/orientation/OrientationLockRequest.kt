package com.squareup.container.orientation

import android.view.View
import androidx.compose.runtime.Composable
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Used to set device screen orientation via an implementation provided through [ViewEnvironment]
 */
@ExperimentalFeatureOrientationApi
interface OrientationLockRequest {
  /**
   * Key for looking up the implementation in a ViewEnvironment.
   */
  companion object : ViewEnvironmentKey<OrientationLockRequest>() {
    /**
     * Reading this without an implementation in the environment throws, so a container must always
     * supply one.
     */
    override val default: OrientationLockRequest
        get() = error("${OrientationLockRequest::class} should have been provided by container.")
  }

  /**
   * Request screen orientation for [view].
   *
   * @param forPhone Orientation to use when the currently running device is a phone.
   * @param forTablet Orientation to use when the currently running device is a tablet.
   * @param fromMortarLayoutScreen Pass true if the [view] is part of a MortarBundle Screen (See:
   * LayoutScreen).
   */
  fun request(
      view: View,
      forPhone: Orientation,
      forTablet: Orientation,
      fromMortarLayoutScreen: Boolean = false
  )

  /**
   * Request screen orientation.
   *
   * @param forPhone Orientation to use when the currently running device is a phone.
   * @param forTablet Orientation to use when the currently running device is a tablet.
   */
  @Composable
  fun request(
    forPhone: Orientation,
    forTablet: Orientation,
  )

  /**
   * Update legacy [OrientationLockRequest]s to look up the container view.
   */
  fun updateLegacyOrientation(view: View)
}
