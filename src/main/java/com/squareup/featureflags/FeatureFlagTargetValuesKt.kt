/*
 * Exposes the logged-in tokens on any target; each is null for a device-only target, since only
 * LoggedInTokensTarget carries them.
 */
@file:JvmName("FeatureFlagTargetValuesKt")

package com.squareup.featureflags

val FeatureFlagTargetValues.merchantToken: String?
  get() = (this as? FeatureFlagTargetValues.LoggedInTokensTarget)?.merchantToken

val FeatureFlagTargetValues.unitToken: String?
  get() = (this as? FeatureFlagTargetValues.LoggedInTokensTarget)?.unitToken

val FeatureFlagTargetValues.personToken: String?
  get() = (this as? FeatureFlagTargetValues.LoggedInTokensTarget)?.personToken
