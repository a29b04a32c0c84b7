/*
 * Sealed set of four feature-flag analytics events, each an immutable data class; because the
 * hierarchy is sealed, toEs2Event can switch over it exhaustively without an else branch.
 */
package com.squareup.featureflags.analytics

sealed interface FeatureFlagAnalyticsEvent {
  /**
   * maybeDefaultValueUsedReason is nullable, and toEs2Event passes it through unchanged.
   */
  data class FeatureFlagRead(
    val flagName: String,
    val flagValueAsString: String,
    val flagTargetAsString: String,
    val isDefaultValueUsed: Boolean,
    val maybeDefaultValueUsedReason: String?,
  ) : FeatureFlagAnalyticsEvent

  data class DatabaseStats(
    val dbFileSizeBytes: Long,
    val numberOfStoredFlags: Long,
  ) : FeatureFlagAnalyticsEvent

  data class FlagsLoadDuringLogin(
    val loadDurationMs: Long,
    val loadingResult: String,
  ) : FeatureFlagAnalyticsEvent

  data class InitialValueComputed(
    val flagName: String,
    val flagTargetAsString: String,
    val timedOutWaitingForAvailability: Boolean,
    val totalTimeToProduceValueMs: Long,
    val producedOnThreadName: String?,
  ) : FeatureFlagAnalyticsEvent
}
