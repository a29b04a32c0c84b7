/*
 * Implements OrientationLock as a Mortar presenter over ContainerActivity, delegating each
 * decision to the device's current screen size. The activity it acts on is the presenter's current
 * view.
 */
package com.squareup.container

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.squareup.util.Device
import shadow.com.squareup.workflow.Orientation
import shadow.flow.path.Path
import shadow.mortar.Presenter
import shadow.mortar.bundler.BundleService

class RealOrientationLock(private val device: Device) : Presenter<ContainerActivity>(),
    OrientationLock {

  override fun extractBundleService(activity: ContainerActivity): BundleService = activity.bundleService

  override fun requestUnlockOrientation() {
    device.currentScreenSize.requestUnlockOrientation(view as? Activity)
  }

  /**
   * Paths that don't implement LocksOrientation are passed as null.
   */
  override fun getOrientationForPath(path: Path?): Orientation =
      device.currentScreenSize.getOrientation(path as? LocksOrientation)

  override fun requestLock(path: Path?): Boolean =
      device.currentScreenSize.requestLock(view as AppCompatActivity, getOrientationForPath(path))

  /**
   * Any resolved orientation other than UNLOCKED means lock.
   */
  override fun shouldLock(path: Path?) = getOrientationForPath(path) != Orientation.UNLOCKED
}
