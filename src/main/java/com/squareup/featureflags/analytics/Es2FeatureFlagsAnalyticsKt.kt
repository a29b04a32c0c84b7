/*
 * Maps each FeatureFlagAnalyticsEvent variant to its event-stream AppEvent, copying fields one for
 * one; the JvmName annotation fixes the class name Java callers see for these top-level members.
 */
@file:JvmName("Es2FeatureFlagsAnalyticsKt")

package com.squareup.featureflags.analytics

import com.squareup.eventstream.v2.AppEvent
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEvent.DatabaseStats
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEvent.FeatureFlagRead
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEvent.FlagsLoadDuringLogin
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEvent.InitialValueComputed

/**
 * The when has no else branch: because FeatureFlagAnalyticsEvent is sealed, adding a new variant
 * breaks compilation here until it gets a mapping. Nullable fields such as the default-value
 * reason and thread name pass through as given.
 */
fun FeatureFlagAnalyticsEvent.toEs2Event(): AppEvent {
  // DatabaseStats always sends -1 for every distinct token count, since the event carries no such
  // counts.
  return when (this) {
    is InitialValueComputed -> InitialValueComputedEs2Event(
        flagName = flagName,
        flagTargetAsString = flagTargetAsString,
        timedOutWaitingForAvailability = timedOutWaitingForAvailability,
        totalTimeToProduceValueMs = totalTimeToProduceValueMs,
        producedOnThreadName = producedOnThreadName,
    )

    is FeatureFlagRead -> FeatureFlagReadEs2Event(
        flagName = flagName,
        flagValueAsString = flagValueAsString,
        flagTargetAsString = flagTargetAsString,
        isDefaultValueUsed = isDefaultValueUsed,
        maybeDefaultValueUsedReason = maybeDefaultValueUsedReason
    )

    is FlagsLoadDuringLogin -> FlagsLoadDuringLoginEs2Event(
        loadDurationMs = loadDurationMs,
        loadingResult = loadingResult,
    )

    is DatabaseStats -> FeatureFlagsDatabaseStatEs2Event(
        dbFileSizeBytes = dbFileSizeBytes,
        numberOfStoredFlags = numberOfStoredFlags,
        numberOfDistinctDeviceTokens = -1,
        numberOfDistinctMerchantTokens = -1,
        numberOfDistinctUnitTokens = -1,
        numberOfDistinctPersonTokens = -1,
    )
  }
}

/**
 * A Long constant named as the library's analytics version; the mapping above does not read it.
 */
const val LIBRARY_ANALYTICS_VERSION = 8L
