/*
 * Supplies the workflow internals tracer as a single app-scoped binding, and hands it out only
 * when tracing is possible and the feature flag is on.
 */
package com.squareup.workflow.pos

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.workflow1.WorkflowTracer
import javax.inject.Inject
import papa.SafeTrace
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealWorkflowInternalsTracerProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : WorkflowInternalsTracerProvider {
  /**
   * Both conditions are checked on each call, and the flag is read only when tracing is possible,
   * so the result can differ between calls.
   */
  override fun provideMaybeWorkflowInternalsTracer(): WorkflowTracer? =
    if (SafeTrace.isTraceable() && featureFlagsClient.isEnabled(WorkflowInternalsTracingFlag)) {
      PosWorkflowInternalsTracer
    } else {
      null
    }
}
