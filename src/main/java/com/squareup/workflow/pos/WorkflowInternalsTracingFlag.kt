/*
 * Declares a boolean feature flag for workflow internals tracing that is targeted by device ID and
 * off by default. Its annotation registers it for dynamic configuration and fixes it to false for
 * all fake users, in UI tests only.
 */
package com.squareup.workflow.pos

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import com.squareup.featureflags.anvil.FakeModeUser
import com.squareup.featureflags.anvil.FlagValue

@ContributesDynamicConfigurationFlag(
  description = "Enable Workflow Internals Tracing",
  fakeModeValues = [FlagValue(
    boolean_ = false,
    forUser = FakeModeUser.AllFakeUsersInTheUiTestsOnly
  )],
  prioritizeInBugsnag = false
)
internal object WorkflowInternalsTracingFlag :
  BooleanFeatureFlag(
    flagKey = "foundation-workflow-internal-tracing",
    flagTarget = FeatureFlagTarget.DeviceId,
    defaultValue = false
  )
