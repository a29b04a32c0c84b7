package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlag

/**
 * Flag keyed by [FeatureFlag] with its [FlagTargetValue] that it belongs to.
 */
data class FlagWithTargetValue(
  val targetValue: FlagTargetValue,
  val featureFlag: FeatureFlag,
)
