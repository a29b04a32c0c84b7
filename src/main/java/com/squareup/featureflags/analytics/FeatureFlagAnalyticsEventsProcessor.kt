/*
 * Sends feature flag analytics to FeatureFlagsAnalytics once the app scope is entered.
 * onEnterScope starts two collectors, each bound to the Mortar scope and run on the serial
 * computation context. The first logs relay events unchanged. The second drops repeat flag reads
 * by checking a shared set, turns the rest into FeatureFlagRead events, and logs them. Only that
 * second collector touches the set.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.SerialComputation
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mortar.MortarScope

@SingleIn(AppScope::class)
class FeatureFlagAnalyticsEventsProcessor @Inject constructor(
  private val analytics: FeatureFlagsAnalytics,
  private val analyticsEvents: FeatureFlagAnalyticsEventsRelay,
  @SerialComputation private val serialComputationContext: CoroutineContext,
  private val featureFlagReads: FeatureFlagReads
) : FeatureFlagsEarlyBootstrapInAppScope {

  /**
   * Entries are never removed, so each distinct name, value and reason combination is logged at
   * most once for the life of this singleton.
   */
  private val deduplicatedFlagReads = mutableSetOf<DeduplicatedFlagInfo>()

  override fun onEnterScope(scope: MortarScope) {
    analyticsEvents.eventsToSend
        .onEach { analytics.logEvent(it) }
        .launchIn(scope.asCoroutineScope(serialComputationContext))

    // add returns false when an equal entry is already present. A second read of the same flag
    // with the same value and reason is therefore dropped, even if its target differs.
    featureFlagReads.delayedFlagReads
        .filter { deduplicatedFlagReads.add(it.toDeduplicationInfo()) }
        .map { it.toFeatureFlagReadEvent() }
        .onEach { analytics.logEvent(it) }
        .launchIn(scope.asCoroutineScope(serialComputationContext))
  }

  override fun onExitScope() {}

  /**
   * A null defaultValueReason gives isDefaultValueUsed = false. Any non-null reason gives true and
   * is also passed through as the reason.
   */
  private fun FlagInfo.toFeatureFlagReadEvent(): FeatureFlagAnalyticsEvent.FeatureFlagRead {
    return FeatureFlagAnalyticsEvent.FeatureFlagRead(
        flagName = name,
        flagValueAsString = valueAsString,
        flagTargetAsString = featureFlagTarget,
        isDefaultValueUsed = defaultValueReason != null,
        maybeDefaultValueUsedReason = defaultValueReason
    )
  }

  private fun FlagInfo.toDeduplicationInfo(): DeduplicatedFlagInfo {
    return DeduplicatedFlagInfo(
        flagName = name,
        flagValueAsString = valueAsString,
        defaultReason = defaultValueReason
    )
  }

  /**
   * The identity for a flag read for deduping.
   *
   * Dedupes based on everything but the target type.
   */
  private data class DeduplicatedFlagInfo(
    val flagName: String,
    val flagValueAsString: String,
    val defaultReason: String?
  )
}
