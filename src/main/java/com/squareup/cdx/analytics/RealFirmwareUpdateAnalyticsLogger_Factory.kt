package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Dagger factory for RealFirmwareUpdateAnalyticsLogger that holds one provider for each
 * constructor dependency.
 */
public class RealFirmwareUpdateAnalyticsLogger_Factory(
    private val analytics: Provider<Analytics>,
    private val metronLogger: Provider<MetronLogger>,
    private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealFirmwareUpdateAnalyticsLogger> {
  /**
   * Resolves all three providers on each call and passes them in constructor order (analytics,
   * Metron logger, feature flags client) to newInstance. Each call therefore produces a new
   * logger.
   */
  public override fun `get`(): RealFirmwareUpdateAnalyticsLogger = newInstance(analytics.`get`(),
      metronLogger.`get`(), featureFlagsClient.`get`())

  public companion object {
    // Only wraps the providers. Nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      metronLogger: Provider<MetronLogger>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
    ): RealFirmwareUpdateAnalyticsLogger_Factory = RealFirmwareUpdateAnalyticsLogger_Factory(
        analytics, metronLogger, featureFlagsClient)

    // Builds the logger directly from already-resolved dependencies, in the same order the
    // constructor takes them.
    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      metronLogger: MetronLogger,
      featureFlagsClient: FeatureFlagsClient,
    ): RealFirmwareUpdateAnalyticsLogger = RealFirmwareUpdateAnalyticsLogger(analytics, metronLogger,
        featureFlagsClient)
  }
}
