package com.squareup.sdk.mobilepayments.shared.android.camera

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * A class that provides observables for camera access / availability changes. Our application
 * needs to expose this API as well as provide updates to the class via [setIsSoftwareCameraAvailable]
 * and [setIsPhysicalCameraAvailable] in order to support computing if the camera is in use.
 */
@SingleIn(AppScope::class)
class CameraAvailabilityProvider @Inject constructor() {
  /**
   * Starts false to match both flags starting available, so new subscribers immediately see "not
   * in use."
   */
  private val relay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  val isCameraInUse: Observable<Boolean> = relay

  // Both default to available; the camera counts as in use once either is reported unavailable.
  private var isPhysicalCameraAvailable = true
    set(value) {
      field = value
      // Every assignment emits, even when the value is unchanged, so subscribers can see repeated
      // values.
      this.relay.accept(computeIsCameraInUse())
    }

  private var isSoftwareCameraAvailable = true
    set(value) {
      field = value
      this.relay.accept(computeIsCameraInUse())
    }

  fun setIsPhysicalCameraAvailable(isAvailable: Boolean) {
    this.isPhysicalCameraAvailable = isAvailable
  }

  fun setIsSoftwareCameraAvailable(isAvailable: Boolean) {
    this.isSoftwareCameraAvailable = isAvailable
  }

  /**
   * Example: physical available, software unavailable gives true. Only both available gives false.
   */
  private fun computeIsCameraInUse() = !this.isPhysicalCameraAvailable || !this.isSoftwareCameraAvailable
}
