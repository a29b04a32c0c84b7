/*
 * Factory that supplies the automatic-logging CdpClient: each get pulls a CdpAnalyticsFactory from
 * its Provider and returns the client that CdpModule builds from it.
 */
package com.squareup.cdp

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class CdpModule_ProvideAutomaticLoggingCdpClientFactory(factory: Provider<CdpAnalyticsFactory>) :
  Factory<CdpClient> {
  private val factory: Provider<CdpAnalyticsFactory>

  init {
    this.factory = factory
  }

  override fun get(): CdpClient {
    return provideAutomaticLoggingCdpClient(factory.get())
  }

  companion object {
    @JvmStatic
    fun create(factory: Provider<CdpAnalyticsFactory>): CdpModule_ProvideAutomaticLoggingCdpClientFactory {
      return CdpModule_ProvideAutomaticLoggingCdpClientFactory(factory)
    }

    @JvmStatic
    fun provideAutomaticLoggingCdpClient(factory: CdpAnalyticsFactory): CdpClient {
      // checkNotNull throws with this message if the module ever returns null, keeping the
      // non-null Factory contract.
      return Preconditions.checkNotNull(
        CdpModule.provideAutomaticLoggingCdpClient(factory),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
