/*
 * Dagger factory for CameraAvailabilityCallback: get() takes a CameraAvailabilityProvider from its
 * provider and builds the callback through newInstance. The factory itself caches nothing, so each
 * get() constructs a new callback.
 */
package com.squareup.sdk.mobilepayments.shared.android.camera

import dagger.internal.Factory
import javax.inject.Provider

public class CameraAvailabilityCallback_Factory(
  private val cameraAvailabilityProvider: Provider<CameraAvailabilityProvider>,
) : Factory<CameraAvailabilityCallback> {
  public override fun `get`(): CameraAvailabilityCallback =
      newInstance(cameraAvailabilityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(cameraAvailabilityProvider: Provider<CameraAvailabilityProvider>):
        CameraAvailabilityCallback_Factory = CameraAvailabilityCallback_Factory(cameraAvailabilityProvider)

    @JvmStatic
    public fun newInstance(cameraAvailabilityProvider: CameraAvailabilityProvider):
        CameraAvailabilityCallback = CameraAvailabilityCallback(cameraAvailabilityProvider)
  }
}
