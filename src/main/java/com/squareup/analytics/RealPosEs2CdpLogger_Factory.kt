/*
 * Builds RealPosEs2CdpLogger for Dagger from three providers. create only wraps the providers into
 * a factory. get reads each provider when it is called and passes the values to newInstance, which
 * calls the constructor directly. The factory keeps no instance, so each get builds a new logger,
 * and any sharing of one instance is left to the component that holds the factory.
 */
package com.squareup.analytics

import com.squareup.cdp.CdpClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealPosEs2CdpLogger_Factory : Factory<RealPosEs2CdpLogger> {
  private val merchantTokenProvider: Provider<String>

  private val cdpClientProvider: Provider<CdpClient>

  private val analyticsProvider: Provider<Analytics>

  public constructor(
    merchantToken: Provider<String>,
    cdpClient: Provider<CdpClient>,
    analytics: Provider<Analytics>,
  ) {
    this.merchantTokenProvider = merchantToken
    this.cdpClientProvider = cdpClient
    this.analyticsProvider = analytics
  }

  /**
   * Providers are read in constructor order: merchant token, then CDP client, then analytics.
   */
  override fun `get`(): RealPosEs2CdpLogger = newInstance(
     merchantTokenProvider.get(),
     cdpClientProvider.get(),
     analyticsProvider.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      merchantToken: Provider<String>,
      cdpClient: Provider<CdpClient>,
      analytics: Provider<Analytics>,
    ): RealPosEs2CdpLogger_Factory = RealPosEs2CdpLogger_Factory(
        merchantToken,
        cdpClient,
        analytics
    )

    @JvmStatic
    public fun newInstance(
      merchantToken: String,
      cdpClient: CdpClient,
      analytics: Analytics,
    ): RealPosEs2CdpLogger = RealPosEs2CdpLogger(
        merchantToken,
        cdpClient,
        analytics
    )
  }
}
