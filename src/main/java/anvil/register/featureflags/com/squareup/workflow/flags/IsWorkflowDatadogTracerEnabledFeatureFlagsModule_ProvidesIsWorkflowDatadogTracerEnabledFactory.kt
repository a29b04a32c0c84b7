/*
 * Dagger Factory for the tracer flag's provider: get() and the static method, which callers can
 * use without an instance, both end in the module call plus a null check.
 */
package anvil.register.featureflags.com.squareup.workflow.flags

import com.squareup.featureflags.FeatureFlag

import dagger.internal.Factory
import dagger.internal.Preconditions

public object `IsWorkflowDatadogTracerEnabledFeatureFlagsModule_ProvidesIsWorkflowDatadogTracerEnabledFactory`
    : Factory<FeatureFlag> {
  public override fun `get`(): FeatureFlag = providesIsWorkflowDatadogTracerEnabled()

  // The object holds no state, so create() returns the object itself.
  @JvmStatic
  public fun `create`():
      IsWorkflowDatadogTracerEnabledFeatureFlagsModule_ProvidesIsWorkflowDatadogTracerEnabledFactory
      = this

  // A null from the module throws with the message below.
  @JvmStatic
  public fun `providesIsWorkflowDatadogTracerEnabled`(): FeatureFlag =
      Preconditions.checkNotNull(
        IsWorkflowDatadogTracerEnabledFeatureFlagsModule.providesIsWorkflowDatadogTracerEnabled(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
