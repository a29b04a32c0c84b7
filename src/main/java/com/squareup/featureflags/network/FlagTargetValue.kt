/*
 * Says which targets a flag load is for: a full set of target values, or only the device target in
 * a multipass session.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues

public sealed interface FlagTargetValue {
  public data class TargetValues(
    public val targetValues: FeatureFlagTargetValues,
  ) : FlagTargetValue

  public data class MultipassSession(
    public val deviceTarget: FeatureFlagTargetValues.DeviceOnlyTarget,
  ) : FlagTargetValue
}
