/*
 * Immutable bundle of four feature-flag booleans carried as AccountStatusInfo.featureFlags,
 * compared by value.
 */
package com.squareup.sdk.reader2.account.status

data class FlagsAndPermissionsStatusInfo(
  val featureFlagEligibleForSquareCardProcessing: Boolean,
  val featureFlagUseMagstripeOnlyReaders: Boolean,
  val featureFlagUseR12: Boolean,
  val featureFlagUseR6: Boolean
)
