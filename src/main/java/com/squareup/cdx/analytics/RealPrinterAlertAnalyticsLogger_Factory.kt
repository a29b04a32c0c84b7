/*
 * Builds RealPrinterAlertAnalyticsLogger instances for Dagger. get() resolves the Analytics
 * provider on every call and passes the result to newInstance, which calls the constructor.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider

public class RealPrinterAlertAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
) : Factory<RealPrinterAlertAnalyticsLogger> {
  public override fun `get`(): RealPrinterAlertAnalyticsLogger =
      newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): RealPrinterAlertAnalyticsLogger_Factory = RealPrinterAlertAnalyticsLogger_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: Analytics): RealPrinterAlertAnalyticsLogger =
        RealPrinterAlertAnalyticsLogger(analytics)
  }
}
