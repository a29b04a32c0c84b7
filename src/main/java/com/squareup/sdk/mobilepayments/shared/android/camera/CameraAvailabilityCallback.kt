/*
 * Receives camera2 availability callbacks and forwards each one as a boolean to the shared
 * CameraAvailabilityProvider, which derives whether the camera is in use. Camera events set the
 * software flag and physical-camera events set the physical flag. The camera IDs are passed to
 * super and otherwise ignored, so the latest event from any camera decides each flag.
 */
package com.squareup.sdk.mobilepayments.shared.android.camera

import android.hardware.camera2.CameraManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

@SingleIn(AppScope::class)
class CameraAvailabilityCallback @Inject constructor(
  private val cameraAvailabilityProvider: CameraAvailabilityProvider
) : CameraManager.AvailabilityCallback() {
  override fun onCameraAvailable(cameraId: String) {
    super.onCameraAvailable(cameraId)
    this.cameraAvailabilityProvider.setIsSoftwareCameraAvailable(true)
  }

  override fun onCameraUnavailable(cameraId: String) {
    super.onCameraUnavailable(cameraId)
    this.cameraAvailabilityProvider.setIsSoftwareCameraAvailable(false)
  }

  override fun onPhysicalCameraAvailable(cameraId: String, physicalCameraId: String) {
    super.onPhysicalCameraAvailable(cameraId, physicalCameraId)
    this.cameraAvailabilityProvider.setIsPhysicalCameraAvailable(true)
  }

  override fun onPhysicalCameraUnavailable(cameraId: String, physicalCameraId: String) {
    super.onPhysicalCameraUnavailable(cameraId, physicalCameraId)
    this.cameraAvailabilityProvider.setIsPhysicalCameraAvailable(false)
  }
}
