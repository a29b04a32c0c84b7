/*
 * Dagger factory that builds SecureTouchAnalyticsLogger.Factory from providers of its event stream
 * logger and its country code provider.
 */
package com.squareup.securetouch

import com.squareup.user.MerchantCountryCodeProvider
import dagger.internal.Factory
import javax.inject.Provider

public class SecureTouchAnalyticsLogger_Factory_Factory(
  private val analytics: Provider<SecureTouchEventStreamLogger>,
  private val countryCodeProvider: Provider<MerchantCountryCodeProvider>,
) : Factory<SecureTouchAnalyticsLogger.Factory> {
  /**
   * Resolves both providers on every call, so each get returns a new Factory instance.
   */
  override fun `get`(): SecureTouchAnalyticsLogger.Factory = newInstance(analytics.get(), countryCodeProvider.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<SecureTouchEventStreamLogger>,
        countryCodeProvider: Provider<MerchantCountryCodeProvider>): SecureTouchAnalyticsLogger_Factory_Factory =
        SecureTouchAnalyticsLogger_Factory_Factory(analytics, countryCodeProvider)

    // Builds directly from dependencies that are already resolved; create only wraps the
    // providers, and resolution is left for get.
    @JvmStatic
    public fun newInstance(analytics: SecureTouchEventStreamLogger,
        countryCodeProvider: MerchantCountryCodeProvider): SecureTouchAnalyticsLogger.Factory =
        SecureTouchAnalyticsLogger.Factory(analytics,
        countryCodeProvider)
  }
}
