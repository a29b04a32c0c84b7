/*
 * Acts as a Dagger Factory for RealTransportSecurityFeatureFactory. It holds the two providers and
 * passes them, still unresolved, to a new instance on each get(). The static companion functions
 * either build this factory (create) or build the target directly (newInstance).
 */
package com.squareup.cardreader

import com.squareup.deviceid.DeviceSerialProvider

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

internal class RealTransportSecurityFeatureFactory_Factory (
  private val allocator: Provider<RealTransportSecurityAllocator>,
  private val deviceSerialProvider: Provider<DeviceSerialProvider>,
  ): Factory<RealTransportSecurityFeatureFactory> {
  override fun get(): RealTransportSecurityFeatureFactory  {
        // The providers are handed over without calling get(). Resolving them is delayed until the
        // built factory's create runs.
        return newInstance(allocator, deviceSerialProvider)
  }

  companion object {
    @JvmStatic
    fun create(allocator: Provider<RealTransportSecurityAllocator>,
        deviceSerialProvider: Provider<DeviceSerialProvider>): RealTransportSecurityFeatureFactory_Factory {
        return RealTransportSecurityFeatureFactory_Factory(allocator, deviceSerialProvider)
    }

    /**
     * This is the single place where the constructor is called, so get() and any direct callers
     * build identical instances.
     */
    @JvmStatic
    fun newInstance(allocator: Provider<RealTransportSecurityAllocator>,
        deviceSerialProvider: Provider<DeviceSerialProvider>): RealTransportSecurityFeatureFactory {
        return RealTransportSecurityFeatureFactory(allocator, deviceSerialProvider)
    }
  }
}
