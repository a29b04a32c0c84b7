package com.squareup.featureflags.analytics

import com.squareup.eventstream.v2.AppEvent

/**
 * This event represents the value read for a feature flag, together with its target
 * and whether a default value was used.
 */
internal class FeatureFlagReadEs2Event(
  flagName: String,
  flagValueAsString: String,
  flagTargetAsString: String,
  isDefaultValueUsed: Boolean,
  maybeDefaultValueUsedReason: String?,
): AppEvent(feature_flags_viewed_catalog) {

  /**
   * These property names are the field names sent with the event, so renaming one changes the
   * logged data.
   */
  val ld_features_viewed_flag_value: String = flagValueAsString
  val ld_features_viewed_flag_key: String = flagName
  val ld_features_viewed_flag_target: String = flagTargetAsString
  val ld_features_viewed_is_default_value: Boolean = isDefaultValueUsed
  val ld_features_viewed_default_value_reason: String? = maybeDefaultValueUsedReason
  /**
   * Hard-coded to 8, matching the value in InitialValueComputedEs2Event.
   */
  val ld_mobile_analytics_version: Long = 8L

  companion object {
    /**
     * Catalog name the event is logged under; changing it sends the event to a different catalog.
     */
    private const val feature_flags_viewed_catalog = "ld_features_viewed"
  }
}
