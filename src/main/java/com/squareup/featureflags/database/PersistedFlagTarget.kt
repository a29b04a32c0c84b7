package com.squareup.featureflags.database

/**
 * The target type a persisted feature flag value was fetched for.
 */
enum class PersistedFlagTarget {

  /**
   * Map to [FeatureFlagTargetValues.LoggedInTokensTarget.merchantToken].
   */
  MerchantToken,

  /**
   * Map to [FeatureFlagTargetValues.LoggedInTokensTarget.unitToken].
   */
  UnitToken,

  /**
   * Map to [FeatureFlagTargetValues.DeviceOnlyTarget.deviceId].
   */
  Device,

  /**
   * Feature flags fetched for the logged in person.
   */
  PersonToken,

  /**
   * Persisted by constant name, so renaming or removing a constant breaks reading stored rows.
   */
  CompositeLoggedInToken
}
