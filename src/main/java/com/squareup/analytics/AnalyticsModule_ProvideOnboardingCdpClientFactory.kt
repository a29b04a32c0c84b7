/*
 * get() resolves the CdpAnalyticsFactory and hands it to the static provideOnboardingCdpClient.
 * That method calls AnalyticsModule and rejects a null result.
 */
package com.squareup.analytics

import com.squareup.cdp.CdpAnalyticsFactory
import com.squareup.cdp.CdpClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class AnalyticsModule_ProvideOnboardingCdpClientFactory(private val factory: Provider<CdpAnalyticsFactory>) :
    Factory<CdpClient> {
  override fun get(): CdpClient = provideOnboardingCdpClient(factory.get())

  companion object {
    @JvmStatic
    fun create(factory: Provider<CdpAnalyticsFactory>): AnalyticsModule_ProvideOnboardingCdpClientFactory = AnalyticsModule_ProvideOnboardingCdpClientFactory(factory)

    // checkNotNull throws with the given message if the module returns null, so get() never yields
    // null.
    @JvmStatic
    fun provideOnboardingCdpClient(factory: CdpAnalyticsFactory): CdpClient =
        Preconditions.checkNotNull(AnalyticsModule.provideOnboardingCdpClient(factory),
      "Cannot return null from a non-@Nullable @Provides method")
  }
}
