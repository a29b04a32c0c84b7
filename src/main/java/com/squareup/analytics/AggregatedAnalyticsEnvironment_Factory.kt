/*
 * Builds AggregatedAnalyticsEnvironment for Dagger from four providers. create only stores the
 * providers. get() resolves them when it is called and passes the values to newInstance in
 * constructor order. The factory keeps no instance, so each get() builds a new one and runs its
 * init again.
 */
package com.squareup.analytics

import android.app.Application
import com.squareup.cdp.CdpLogdriver
import com.squareup.unifiedeventing.HideUnifiedEventing
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class AggregatedAnalyticsEnvironment_Factory(
  private val esAnalytics: Provider<Analytics>,
  private val cdp: Provider<CdpLogdriver>,
  private val ueHolder: Provider<HideUnifiedEventing>,
  private val appContext: Provider<Application>,
) : Factory<AggregatedAnalyticsEnvironment> {
  /**
   * Each provider is resolved on every call, in argument order.
   */
  override fun `get`(): AggregatedAnalyticsEnvironment =
      newInstance(esAnalytics.get(), cdp.get(), ueHolder.get(), appContext.get())

  companion object {
    @JvmStatic
    fun create(
      esAnalytics: Provider<Analytics>,
      cdp: Provider<CdpLogdriver>,
      ueHolder: Provider<HideUnifiedEventing>,
      appContext: Provider<Application>,
    ): AggregatedAnalyticsEnvironment_Factory = AggregatedAnalyticsEnvironment_Factory(
        esAnalytics,
    cdp,
    ueHolder,
    appContext
    )

    // Lets callers that already hold resolved dependencies skip the providers.
    @JvmStatic
    fun newInstance(
      esAnalytics: Analytics,
      cdp: CdpLogdriver,
      ueHolder: HideUnifiedEventing,
      appContext: Application,
    ): AggregatedAnalyticsEnvironment = AggregatedAnalyticsEnvironment(esAnalytics,
        cdp,
        ueHolder,
        appContext)
  }
}
