/*
 * Builds RealForcedStationMigrationAnalyticsLogger instances for Dagger. Each get() call resolves
 * the Analytics provider and passes the result to newInstance, so every call constructs a new
 * logger.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider

public class RealForcedStationMigrationAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
) : Factory<RealForcedStationMigrationAnalyticsLogger> {
  public override fun `get`(): RealForcedStationMigrationAnalyticsLogger =
      newInstance(analytics.`get`())

  public companion object {
    // create only stores the provider, so Analytics is not resolved until get() runs.
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): RealForcedStationMigrationAnalyticsLogger_Factory = RealForcedStationMigrationAnalyticsLogger_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: Analytics): RealForcedStationMigrationAnalyticsLogger =
        RealForcedStationMigrationAnalyticsLogger(analytics)
  }
}
