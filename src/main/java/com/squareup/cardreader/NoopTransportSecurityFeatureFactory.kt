/*
 * Supplies a transport security factory whose create always returns null, so no
 * RealTransportSecurityFeature is built. The native interfaces arrive as Providers that are never
 * called, so no native object is requested.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import javax.inject.Inject
import javax.inject.Provider

internal class NoopTransportSecurityFeatureFactory @Inject constructor() :
  TransportSecurityFeatureFactory {
  override fun create(
    posSender: SendsToPos<TransportSecurityFeatureOutput>,
    cardreaderProvider: TransportSecurityCardreaderPointerProvider,
    nativeFeature: Provider<TransportSecurityNativeInterface>,
    nativeHostFeature: Provider<TransportSecurityHostNativeInterface>
  ): RealTransportSecurityFeature? = null
}
