/*
 * Builds RealWorkflowInternalsTracerProvider objects for the dependency graph. Each get() call
 * reads the FeatureFlagsClient provider again and passes the result to newInstance, which runs the
 * constructor.
 */
package com.squareup.workflow.pos

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealWorkflowInternalsTracerProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealWorkflowInternalsTracerProvider> {
  override fun `get`(): RealWorkflowInternalsTracerProvider = newInstance(
      featureFlagsClient.`get`(),
      )

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        RealWorkflowInternalsTracerProvider_Factory = RealWorkflowInternalsTracerProvider_Factory(featureFlagsClient)

    // Builds the provider straight from a client that the caller already holds, with no Provider
    // involved.
    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient):
        RealWorkflowInternalsTracerProvider = RealWorkflowInternalsTracerProvider(featureFlagsClient
        )
  }
}
