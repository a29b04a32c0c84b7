/*
 * Supplies SQDeviceIdProvider instances to Dagger. get() resolves the device-id source from its
 * Provider on each call and wraps it through newInstance.
 */
package com.squareup.playintegrity

import com.squareup.deviceid.DeviceIdProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * This DeviceIdProvider is the com.squareup.deviceid type, not the wrapper interface with the same
 * simple name.
 */
class SQDeviceIdProvider_Factory(
  private val deviceId: Provider<DeviceIdProvider>
) : Factory<SQDeviceIdProvider> {

  override fun get(): SQDeviceIdProvider {
    return newInstance(deviceId.get())
  }

  companion object {
    @JvmStatic
    fun create(deviceId: Provider<DeviceIdProvider>): SQDeviceIdProvider_Factory {
      return SQDeviceIdProvider_Factory(deviceId)
    }

    @JvmStatic
    fun newInstance(deviceId: DeviceIdProvider): SQDeviceIdProvider {
      return SQDeviceIdProvider(deviceId)
    }
  }
}
