/*
 * Dagger factory for RealDeviceIconTypeProvider: get pulls a Device from the provider on every
 * call and builds a fresh instance through newInstance, so this factory caches nothing.
 */
package com.squareup.deviceicon

import com.squareup.util.Device
import dagger.internal.Factory
import javax.inject.Provider

public class RealDeviceIconTypeProvider_Factory(
  private val device: Provider<Device>
) : Factory<RealDeviceIconTypeProvider> {
  override fun `get`(): RealDeviceIconTypeProvider = newInstance(device.`get`())

  public companion object {
    @JvmStatic
    public fun create(device: Provider<Device>): RealDeviceIconTypeProvider_Factory =
        RealDeviceIconTypeProvider_Factory(device)

    @JvmStatic
    public fun newInstance(device: Device): RealDeviceIconTypeProvider =
        RealDeviceIconTypeProvider(device)
  }
}
