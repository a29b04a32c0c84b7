package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagVariationTarget

/** A target + target value combination. */
internal data class ResponseTargetAndValue(
  val target: FeatureFlagVariationTarget,
  val targetValue: FeatureFlagTargetValue
)
