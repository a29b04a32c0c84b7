/*
 * Dagger factory for CameraAvailabilityProvider, which needs no dependencies; create() returns
 * this object, while each get() constructs a new provider.
 */
package com.squareup.sdk.mobilepayments.shared.android.camera

import dagger.internal.Factory

public object CameraAvailabilityProvider_Factory : Factory<CameraAvailabilityProvider> {
  public override fun `get`(): CameraAvailabilityProvider = newInstance()

  @JvmStatic
  public fun create(): CameraAvailabilityProvider_Factory = this

  @JvmStatic
  public fun newInstance(): CameraAvailabilityProvider = CameraAvailabilityProvider()
}
