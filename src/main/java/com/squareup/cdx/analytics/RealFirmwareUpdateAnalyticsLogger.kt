/*
 * Logs firmware update retry, completion and failure events to both the analytics event stream and
 * Metron, but only while a feature flag is enabled. Each public method checks the flag, replaces
 * the payload's featureFlags with a newly generated map, converts the result into a
 * FirmwareEs2Event, and passes it to log. log sends that one event to both sinks.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateCompleteAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateFailedAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateRetryingAnalytics
import com.squareup.cdx.analytics.events.FirmwareEs2Event
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.events.cardreaders.FirmwareUpdateEvent
import com.squareup.metron.logger.MetronLogger

import java.util.HashMap

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealFirmwareUpdateAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val metronLogger: MetronLogger,
  private val featureFlagsClient: FeatureFlagsClient
) : FirmwareUpdateAnalyticsLogger {

  override fun logUpdateRetrying(updateRetryingAnalytics: UpdateRetryingAnalytics) {
    // The flag is read again on every call, so a change takes effect on the next event. While the
    // flag is off, neither sink receives anything.
    if (shouldLog()) {
      // copy overwrites whatever featureFlags the caller set with the generated map.
      updateRetryingAnalytics.copy(featureFlags = generateFeatureFlagsMap())
        .let {
          log(FirmwareEs2Event.createEs2FirmwareUpdateRetryingEvent(it))
        }
    }
  }

  override fun logUpdateComplete(updateCompleteAnalytics: UpdateCompleteAnalytics) {
    if (shouldLog()) {
      updateCompleteAnalytics.copy(featureFlags = generateFeatureFlagsMap())
        .let {
          log(FirmwareEs2Event.createEs2FirmwareUpdateCompleteEvent(it))
        }
    }
  }

  override fun logUpdateFailed(updateFailedAnalytics: UpdateFailedAnalytics) {
    if (shouldLog()) {
      updateFailedAnalytics.copy(featureFlags = generateFeatureFlagsMap())
        .let {
          log(FirmwareEs2Event.createEs2FirmwareUpdateFailedEvent(it))
        }
    }
  }

  private fun log(event: FirmwareEs2Event) {
    analytics.logEvent(event)
    // Metron receives a FirmwareUpdateEvent that wraps the same FirmwareEs2Event. The analytics
    // call runs first, so if it throws, Metron is skipped.
    metronLogger.log(FirmwareUpdateEvent(event))
  }

  /**
   * Firmware update ES2/metron logs are gated by a feature flag.
   */
  private fun shouldLog(): Boolean = featureFlagsClient.latest(FirmwareUpdateLogsEnabled).value

  /**
   * Feature flags attached to firmware update events; currently none.
   */
  private fun generateFeatureFlagsMap(): Map<String, String> {
    // Each call returns a fresh map, so events never share one map instance.
    return HashMap<String, String>()
  }
}
