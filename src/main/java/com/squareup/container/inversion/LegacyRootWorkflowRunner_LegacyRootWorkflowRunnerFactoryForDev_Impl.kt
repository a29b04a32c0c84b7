/*
 * Adapts LegacyRootWorkflowRunner_Factory to the LegacyRootWorkflowRunnerFactoryForDev interface.
 * create forwards its nine arguments to delegateFactory.get in the same order, and the companion
 * wraps a new adapter in an InstanceFactory so it can be injected as a Provider.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.container.RedirectStep
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.mortar.Scoped
import shadow.flow.History

public class LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForDev_Impl(
  private val delegateFactory: LegacyRootWorkflowRunner_Factory,
) : LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForDev {
  /**
   * The interface accepts a provider of any Screen subtype, but get requires
   * LegacyRootWorkflowProvider<Screen>, hence the cast on root. Because type arguments are erased
   * at runtime, the cast does not check the element type. The scoped parameter feeds get's
   * scopedServices.
   */
  public override fun create(
    initialHistory: (History?) -> History,
    root: LegacyRootWorkflowProvider<out Screen>,
    viewModelMayOutliveParentScope: Boolean,
    scoped: Scoped?,
    extraViewEnvironment: ViewEnvironment?,
    layerInfoProvider: LayerInfoProvider,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    viewPeeker: (View?) -> Unit,
    onNextFlowRunner: (FlowRunner?) -> Unit,
  ): LegacyRootWorkflowRunner = delegateFactory.get(
      initialHistory,
      root as LegacyRootWorkflowProvider<Screen>,
      viewModelMayOutliveParentScope,
      scoped,
      extraViewEnvironment,
      layerInfoProvider,
      pipelineCustomizer,
      viewPeeker,
      onNextFlowRunner)

  public companion object {
    // Each call builds a new adapter around delegateFactory. The returned InstanceFactory hands
    // back that same adapter on every get.
    @JvmStatic
    public fun create(delegateFactory: LegacyRootWorkflowRunner_Factory):
        Provider<LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForDev> = InstanceFactory.create(
        LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForDev_Impl(delegateFactory)
    )

    // Same as create, but typed as dagger.internal.Provider for callers that expect that interface
    // instead of javax.inject.Provider.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: LegacyRootWorkflowRunner_Factory):
        dagger.internal.Provider<LegacyRootWorkflowRunner.LegacyRootWorkflowRunnerFactoryForDev> = InstanceFactory.create(
        LegacyRootWorkflowRunner_LegacyRootWorkflowRunnerFactoryForDev_Impl(delegateFactory)
    )
  }
}
