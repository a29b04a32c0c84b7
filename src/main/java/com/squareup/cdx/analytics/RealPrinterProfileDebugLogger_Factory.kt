/*
 * Supplies RealPrinterProfileDebugLogger to Dagger: create stores the Analytics provider, and each
 * get() asks that provider for an Analytics and builds a fresh logger through newInstance, so the
 * factory itself caches nothing.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealPrinterProfileDebugLogger_Factory(
  private val analytics: Provider<Analytics>,
) : Factory<RealPrinterProfileDebugLogger> {
  public override fun `get`(): RealPrinterProfileDebugLogger = newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): RealPrinterProfileDebugLogger_Factory =
        RealPrinterProfileDebugLogger_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: Analytics): RealPrinterProfileDebugLogger =
        RealPrinterProfileDebugLogger(analytics)
  }
}
