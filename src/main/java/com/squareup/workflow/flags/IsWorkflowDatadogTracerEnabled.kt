/*
 * Declares a boolean feature flag evaluated per device ID and defaulting to false; the annotation
 * contributes it, with its description, to dynamic configuration.
 */
package com.squareup.workflow.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag("Enables or disables the datadog workflow tracer.")
internal object IsWorkflowDatadogTracerEnabled : BooleanFeatureFlag(
  flagKey = "mpr-workflow-datadog-tracer-enabled",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
