/*
 * Builds a RealTransportSecurityFeature for one reader. It combines the sender, pointer provider
 * and native interfaces passed to create with an allocator and a device serial provider that are
 * injected as Providers. Each call to create calls get() once on every one of these providers.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import com.squareup.deviceid.DeviceSerialProvider

import javax.inject.Inject
import javax.inject.Provider

internal class RealTransportSecurityFeatureFactory @Inject constructor(
  private val allocator: Provider<RealTransportSecurityAllocator>,
  private val deviceSerialProvider: Provider<DeviceSerialProvider>
) : TransportSecurityFeatureFactory {

  override fun create(
    posSender: SendsToPos<TransportSecurityFeatureOutput>,
    cardreaderProvider: TransportSecurityCardreaderPointerProvider,
    nativeFeature: Provider<TransportSecurityNativeInterface>,
    nativeHostFeature: Provider<TransportSecurityHostNativeInterface>
  ): RealTransportSecurityFeature {
    // The native interfaces, allocator and serial provider are resolved again on every call.
    // Whether two features share an instance therefore depends on how those providers are scoped.
    return RealTransportSecurityFeature(
        posSender,
        cardreaderProvider,
        nativeFeature.get(),
        nativeHostFeature.get(),
        allocator.get(),
        deviceSerialProvider.get()
    )
  }
}
