/*
 * Handles feature flag events and also acts as the inspector of observed flags. Each value change
 * is recorded with FeatureFlagReads, and the latest value per flag is stored with the clock's
 * uptime in a concurrent map that getAllObservedFlags returns oldest first. Initial-value requests
 * send one InitialValueComputed event per flag key, tracked in a concurrent key set. Login load
 * completions are forwarded as FlagsLoadDuringLogin events. Refresh status comes from the load
 * scheduler, but only for flags in the injected registered set.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.enabledflags.FlagInfo
import com.squareup.featureflags.DefaultValueUsedReason
import com.squareup.featureflags.EnsureAvailabilityResult
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsInspector
import com.squareup.featureflags.LatestRefreshStatus
import com.squareup.featureflags.ObservedFlag
import com.squareup.featureflags.ObservedFlagValue
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import com.squareup.featureflags.toFeatureFlagVariationTarget
import com.squareup.util.Clock
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = FeatureFlagsEventListener::class)
@ContributesBinding(AppScope::class, boundType = FeatureFlagsInspector::class)
public class RealFeatureFlagsEventListener @Inject constructor(
  private val analyticsRelay: FeatureFlagAnalyticsEventsRelay,
  private val clock: Clock,
  private val flagsLoader: LatestFlagsLoadScheduler,
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>,
  @param:PrioritizeInBugsnag private val bugsnagPriority: Set<@JvmSuppressWildcards String>,
  private val featureFlagReads: FeatureFlagReads,
) : FeatureFlagsEventListener, FeatureFlagsInspector {

  /**
   * The most recently observed value of each flag, with the uptime at which it was observed.
   */
  private val deduplicatedAllObservedFlags = ConcurrentHashMap<FeatureFlag, ObservedFlagMetadata>()

  /**
   * Keys of the flags whose initial value has already been reported.
   */
  private val recordedInitialValue: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

  private data class ObservedFlagMetadata(
    val value: ObservedFlagValue,
    val observedAtTimestamp: Long
  )

  /**
   * Sorts a snapshot of the map by observation uptime, so a flag observed again moves toward the
   * end. For example, A at 100, then B at 200, then A again at 300 gives [B, A].
   */
  override fun getAllObservedFlags(): List<ObservedFlag> =
    deduplicatedAllObservedFlags.toList()
      .sortedBy { it.second.observedAtTimestamp }
      .map { ObservedFlag(it.first, it.second.value) }

  override fun latestRefreshStatus(flag: FeatureFlag): StateFlow<LatestRefreshStatus> =
    when (flag) {
      // An unregistered flag gets a new flow that nothing else holds, so it stays at
      // NotRefreshing(null).
      !in registeredFlags -> MutableStateFlow(LatestRefreshStatus.NotRefreshing(null))
      else -> flagsLoader.lastRefreshStatusForTarget(flag.flagTarget.toFeatureFlagVariationTarget())
    }

  public override fun onInitialFlagValueRequested(
    featureFlag: FeatureFlag,
    flagValueAsString: String,
    totalTimeToProduceValueMillis: Long,
    waitForAvailabilityMetadata: EnsureAvailabilityResult,
    producedOnThreadName: String
  ) {
    val featureFlagKey = featureFlag.flagKey
    // Only the first initial value computed for each flag key is reported.
    if (recordedInitialValue.add(featureFlagKey)) {
      // Reached once per key even under concurrent calls, because add on the concurrent set is
      // atomic. The set is never cleared here. flagValueAsString is not part of the event.
      val initialValueEvent = FeatureFlagAnalyticsEvent.InitialValueComputed(
        featureFlagKey,
        featureFlag.flagTarget.toAnalyticsName(),
        waitForAvailabilityMetadata.timedOutWaiting,
        totalTimeToProduceValueMillis,
        producedOnThreadName,
      )
      analyticsRelay.sendEvent(initialValueEvent)
    }
  }

  /**
   * This when is an expression that covers the two target kinds with no else branch.
   */
  private fun FeatureFlagTarget.toAnalyticsName(): String {
    return when (this) {
      is FeatureFlagTarget.LoggedInTokens -> "CompositeLoggedInToken"
      FeatureFlagTarget.DeviceId -> "DeviceId"
    }
  }

  override fun flagValueChangeObserved(
    featureFlag: FeatureFlag,
    flagValueAsString: String,
    maybeDefaultValueUsedReason: DefaultValueUsedReason?,
  ) {
    val observedFlagValue = ObservedFlagValue(flagValueAsString, maybeDefaultValueUsedReason)
    // The first argument is true only for keys in the PrioritizeInBugsnag set. A null reason gives
    // a null name.
    val flagRead = FlagInfo(
      bugsnagPriority.contains(featureFlag.flagKey),
      featureFlag.flagKey,
      flagValueAsString,
      maybeDefaultValueUsedReason?.name,
      featureFlag.flagTarget.toAnalyticsName()
    )

    featureFlagReads.recordFlagRead(flagRead)
    // Replaces any earlier entry for the same flag. The uptime is refreshed even when the value
    // has not changed.
    deduplicatedAllObservedFlags[featureFlag] = ObservedFlagMetadata(observedFlagValue, clock.uptimeMillis)
  }

  override fun onLoginLoadComplete(
    loadDurationMs: Long,
    loadingResult: FeatureFlagsEventListener.LoginLoadResult
  ) {
    analyticsRelay.sendEvent(
      FeatureFlagAnalyticsEvent.FlagsLoadDuringLogin(
      loadDurationMs = loadDurationMs,
      loadingResult = loadingResult.toString()
    ))
  }
}
