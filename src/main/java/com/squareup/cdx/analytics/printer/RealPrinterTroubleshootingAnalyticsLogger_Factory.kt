/*
 * Builds RealPrinterTroubleshootingAnalyticsLogger for Dagger. The create method wraps a Provider
 * of Analytics, and each call to get reads that provider and hands the result to newInstance,
 * which calls the constructor.
 */
package com.squareup.cdx.analytics.printer

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider

class RealPrinterTroubleshootingAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>
) : Factory<RealPrinterTroubleshootingAnalyticsLogger> {

  override fun get(): RealPrinterTroubleshootingAnalyticsLogger {
    // Each get returns a new logger, because this factory caches nothing.
    return newInstance(analytics.get())
  }

  companion object {
    @JvmStatic
    fun create(
      analytics: Provider<Analytics>
    ): RealPrinterTroubleshootingAnalyticsLogger_Factory {
      return RealPrinterTroubleshootingAnalyticsLogger_Factory(analytics)
    }

    @JvmStatic
    fun newInstance(analytics: Analytics): RealPrinterTroubleshootingAnalyticsLogger {
      return RealPrinterTroubleshootingAnalyticsLogger(analytics)
    }
  }
}
