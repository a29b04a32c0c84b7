/*
 * Builds a CdpAnalyticsFactory for the dependency graph: get() draws one EnvironmentResolver and
 * one CdpLogdriver from the held providers and passes them to
 * CdpModule.provideCdpAnalyticsFactory. A null result is rejected.
 */
package com.squareup.cdp

import com.squareup.environment.EnvironmentResolver
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class CdpModule_ProvideCdpAnalyticsFactoryFactory(private val environmentResolver:
    Provider<EnvironmentResolver>, private val cdpLogdriver: Provider<CdpLogdriver>) : Factory<CdpAnalyticsFactory> {
    /**
     * Both providers are queried on each call rather than at construction, so nothing is fetched
     * until a CdpAnalyticsFactory is actually requested.
     */
    override fun `get`(): CdpAnalyticsFactory = provideCdpAnalyticsFactory(environmentResolver.get(),
            cdpLogdriver.get())

    public companion object {
        @JvmStatic
        public fun create(environmentResolver: Provider<EnvironmentResolver>, cdpLogdriver: Provider<CdpLogdriver>):
            CdpModule_ProvideCdpAnalyticsFactoryFactory = CdpModule_ProvideCdpAnalyticsFactoryFactory(environmentResolver,
                cdpLogdriver)

        // Throws NullPointerException with the given message if the module method returns null, so
        // callers never receive a null factory.
        @JvmStatic
        public fun provideCdpAnalyticsFactory(environmentResolver: EnvironmentResolver, cdpLogdriver: CdpLogdriver):
            CdpAnalyticsFactory = Preconditions.checkNotNull(CdpModule.provideCdpAnalyticsFactory(environmentResolver,
                cdpLogdriver), "Cannot return null from a non-@Nullable @Provides method")
    }
}
