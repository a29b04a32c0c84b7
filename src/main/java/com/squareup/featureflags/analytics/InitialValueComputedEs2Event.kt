package com.squareup.featureflags.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * This event is logged when the initial value for a given feature flag is
 * requested. It records the time it takes for the initial value to be
 * produced and whether waiting for availability timed out.
 */
@SuppressWarnings("FeatureFlagMissingCodeOwners")
internal class InitialValueComputedEs2Event(
  flagName: String,
  flagTargetAsString: String,
  timedOutWaitingForAvailability: Boolean,
  totalTimeToProduceValueMs: Long,
  producedOnThreadName: String?,
): AppEvent(initial_value_ms_catalog) {

  /**
   * Field names here are the logged names; the target comes in as a string already formatted by
   * the caller.
   */
  val ld_features_initial_value_flag_key: String = flagName
  val ld_features_initial_value_flag_target: String = flagTargetAsString
  val ld_features_initial_value_time_to_value_ms: Long = totalTimeToProduceValueMs
  val ld_features_initial_value_wait_timed_out: Boolean = timedOutWaitingForAvailability
  /**
   * Nullable, so the event can be built when no thread name is available.
   */
  val ld_features_initial_value_produced_on_thread: String? = producedOnThreadName
  /**
   * Shares version 8 with FeatureFlagReadEs2Event; if the schema changes, both values need to move
   * together.
   */
  val ld_mobile_analytics_version: Long = 8L

  companion object {
    /**
     * Catalog for initial-value timing; renaming it sends these events to a different catalog.
     */
    private const val initial_value_ms_catalog = "ld_features_initial_value"
  }
}
