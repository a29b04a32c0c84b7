/*
 * Gives Dagger RealStaticIpPrinterAnalyticsLogger instances: get() reads Analytics from its
 * provider and passes it to newInstance, so every get() call builds a new logger.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealStaticIpPrinterAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
) : Factory<RealStaticIpPrinterAnalyticsLogger> {
  public override fun `get`(): RealStaticIpPrinterAnalyticsLogger =
      newInstance(analytics.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>):
        RealStaticIpPrinterAnalyticsLogger_Factory =
        RealStaticIpPrinterAnalyticsLogger_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: Analytics): RealStaticIpPrinterAnalyticsLogger =
        RealStaticIpPrinterAnalyticsLogger(analytics)
  }
}
