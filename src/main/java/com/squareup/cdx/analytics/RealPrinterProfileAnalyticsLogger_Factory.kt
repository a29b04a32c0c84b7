/*
 * Supplies RealPrinterProfileAnalyticsLogger to Dagger: create only wraps the Analytics provider,
 * and each get() fetches an Analytics from it and builds a new logger through newInstance.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealPrinterProfileAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
) : Factory<RealPrinterProfileAnalyticsLogger> {
  public override fun `get`(): RealPrinterProfileAnalyticsLogger = newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): RealPrinterProfileAnalyticsLogger_Factory =
        RealPrinterProfileAnalyticsLogger_Factory(analytics)

    // Builds the logger directly from an Analytics already at hand, with no provider lookup.
    @JvmStatic
    public fun newInstance(analytics: Analytics): RealPrinterProfileAnalyticsLogger =
        RealPrinterProfileAnalyticsLogger(analytics)
  }
}
