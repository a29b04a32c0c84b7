package com.squareup.cdx.sts

import com.squareup.dagger.LoggedInScope
import com.squareup.workflow1.StatelessWorkflow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A stubbed version of [StsCapabilityWorkflow] that doesn't do anything and just
 * finishes with a [StsCapabilityWorkflowOutput.IsCapable] responding `true` to
 * all queries.
 */
@ContributesBinding(LoggedInScope::class, boundType = StsCapabilityWorkflow::class)
object NoopStsCapabilityWorkflow
  : StatelessWorkflow<Unit, Unit, StsCapabilityWorkflowOutput>(), StsCapabilityWorkflow {
  // Emits the capable output on every render and holds no state.
  override fun render(
    renderProps: Unit,
    context: RenderContext<Unit, Unit>
  ): StsCapabilityWorkflowOutput {
    // Both flags are fixed at true, so this stub reports full capability whatever the reader is.
    return StsCapabilityWorkflowOutput.IsCapable(
      featureFlagQuerying = true,
      supportsImmediateCancel = true
    )
  }
}
