package com.squareup.featureflags.database

/**
 * Defines the persisted value type stored for a feature flag.
 *
 * Flags with missing values will be set to [NoValue] and use one of the [PersistedMissingValueReason]
 * explanations.
 */
enum class PersistedFlagValueType {

  /**
   * Flag only contains missing information.
   */
  NoValue,

  /**
   * String feature flag variant.
   */
  String,

  /**
   * Int feature flag variant.
   */
  Int,

  /**
   * Boolean feature flag variant.
   */
  Bool,

  /**
   * Float feature flag variant.
   */
  Float,

  /**
   * Flat JSON feature flag variant.
   */
  FlatJson
}
