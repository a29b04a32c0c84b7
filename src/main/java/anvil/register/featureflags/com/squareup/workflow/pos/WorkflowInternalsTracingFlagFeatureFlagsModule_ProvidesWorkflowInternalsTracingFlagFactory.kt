/*
 * Dagger Factory for the tracing flag's provider: get() calls the static method, which runs the
 * module method and throws if it returns null.
 */
package anvil.register.featureflags.com.squareup.workflow.pos

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

public object `WorkflowInternalsTracingFlagFeatureFlagsModule_ProvidesWorkflowInternalsTracingFlagFactory`
    : Factory<FeatureFlag> {
  // Both this instance path and the static path return the same object.
  public override fun `get`(): FeatureFlag = providesWorkflowInternalsTracingFlag()

  // The object holds no state, so create() returns it instead of a new factory.
  @JvmStatic
  public fun `create`():
      WorkflowInternalsTracingFlagFeatureFlagsModule_ProvidesWorkflowInternalsTracingFlagFactory
      = this

  // checkNotNull throws with this message if the provider yields null.
  @JvmStatic
  public fun `providesWorkflowInternalsTracingFlag`(): FeatureFlag =
      Preconditions.checkNotNull(
        WorkflowInternalsTracingFlagFeatureFlagsModule.providesWorkflowInternalsTracingFlag(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
