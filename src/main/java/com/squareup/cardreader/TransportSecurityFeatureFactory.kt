/*
 * Declares how a RealTransportSecurityFeature is built from a POS sender, a cardreader pointer
 * provider and providers for two native interfaces.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import javax.inject.Provider

internal interface TransportSecurityFeatureFactory {
    /**
     * The result is nullable, so callers must handle the case where no feature is created. The
     * native interfaces are passed as Providers, so the implementation decides when to obtain
     * them.
     */
    fun create(
        posSender: SendsToPos<TransportSecurityFeatureOutput>,
        cardreaderProvider: TransportSecurityCardreaderPointerProvider,
        nativeFeature: Provider<TransportSecurityNativeInterface>,
        nativeHostFeature: Provider<TransportSecurityHostNativeInterface>,
    ): RealTransportSecurityFeature?
}
