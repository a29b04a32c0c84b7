/*
 * Backs WorkflowCoreFlagProvider with the feature flags client, as one instance per app scope
 * bound to that interface.
 */
package com.squareup.workflow.flags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(
  scope = AppScope::class,
  boundType = WorkflowCoreFlagProvider::class
)
class RealWorkflowCoreFlagProvider @Inject
constructor(
  override val featureFlagsClient: FeatureFlagsClient
) : WorkflowCoreFlagProvider,
  FeatureFlagsDelegate {

  // The by-delegation on the flag object relies on FeatureFlagsDelegate, which is why
  // featureFlagsClient is overridden as a constructor property.
  override val isWorkflowDatadogTracerEnabled: StateFlow<Boolean> by IsWorkflowDatadogTracerEnabled
}
