/*
 * Dagger factory for RealCardreaderNameUtil. It holds one Provider per constructor dependency. It
 * offers get() for injection, create() to wrap providers, and newInstance() to build from
 * already-resolved values. The argument order everywhere must match the RealCardreaderNameUtil
 * constructor.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.Device

import dagger.internal.Factory

import javax.inject.Provider

public class RealCardreaderNameUtil_Factory(
  private val device: Provider<Device>,
  private val merchantCountryCodeProvider: Provider<MerchantCountryCodeProvider>,
  private val cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val squidHardwareProductName: Provider<SquidHardwareProductName>,
) : Factory<RealCardreaderNameUtil> {
  /**
   * Each call resolves all four providers and builds a new object; any reuse of a single instance
   * is left to whatever code wraps this factory.
   */
  override fun `get`(): RealCardreaderNameUtil = newInstance(
      device.`get`(),
      merchantCountryCodeProvider.`get`(),
      cardreaderAnalyticsLogger.`get`(),
      squidHardwareProductName.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      device: Provider<Device>,
      merchantCountryCodeProvider: Provider<MerchantCountryCodeProvider>,
      cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
      squidHardwareProductName: Provider<SquidHardwareProductName>,
    ): RealCardreaderNameUtil_Factory = RealCardreaderNameUtil_Factory(
        device,
        merchantCountryCodeProvider,
        cardreaderAnalyticsLogger,
        squidHardwareProductName,
    )

    // This builds directly from concrete dependencies and skips the providers, which is useful
    // where the values are already at hand.
    @JvmStatic
    public fun newInstance(
      device: Device,
      merchantCountryCodeProvider: MerchantCountryCodeProvider,
      cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
      squidHardwareProductName: SquidHardwareProductName,
    ): RealCardreaderNameUtil = RealCardreaderNameUtil(
        device,
        merchantCountryCodeProvider,
        cardreaderAnalyticsLogger,
        squidHardwareProductName,
    )
  }
}
