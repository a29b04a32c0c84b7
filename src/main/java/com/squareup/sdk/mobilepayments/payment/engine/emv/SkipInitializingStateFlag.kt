/*
 * Device-targeted boolean flag that EmvWorkflow.initialState reads to let non-ECR payments start
 * the EMV interaction directly instead of passing through Initializing.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

// TODO will be removed as part of CKOUT-4233.
@ContributesFeatureFlag(
  description = "Whether the EmvWorkflow should skip Initializing state in a happy path scenario. " +
    "See CKOUT-4233 for the removal work.",
  removeBy = Date(day = 1, month = Month.March, year = 2025)
)
/**
 * The false default keeps Initializing as the start path.
 */
object SkipInitializingStateFlag : BooleanFeatureFlag(
  flagKey = "readersdk-emvworkflow-skip-initializing",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
