/*
 * Builds LegacyRootWorkflowRunner instances by combining seven injected Provider dependencies with
 * nine arguments the caller supplies per runner. get resolves each Provider at call time and
 * passes the results, together with the caller's arguments, to newInstance, which calls the runner
 * constructor. The companion's create only stores the Providers in a new factory, so nothing is
 * resolved until get runs. Each get calls Provider.get again, so whether two runners share a
 * device, dialog helpers or coroutine context depends on how those Providers are scoped.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.RedirectStep
import com.squareup.development.drawer.ContentViewInitializer
import com.squareup.util.Device
import com.squareup.workflow.pos.WorkflowInternalsTracerProvider
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import shadow.mortar.Scoped
import shadow.flow.History

/**
 * Holds Providers rather than resolved values, so every get call fetches its dependencies afresh
 * instead of reusing values captured when the factory was built.
 */
public class LegacyRootWorkflowRunner_Factory(
  private val device: Provider<Device>,
  private val containerBackgrounds: Provider<ContainerBackgroundsProvider>,
  private val mortarWorkflowFactory: Provider<MortarWorkflow.MortarWorkflowFactory>,
  private val dialogHelpers: Provider<PosDialogHelpers>,
  private val mainCoroutineContext: Provider<CoroutineContext>,
  private val contentViewInitializer: Provider<ContentViewInitializer>,
  private val workflowInternalsTracerProvider: Provider<WorkflowInternalsTracerProvider>,
) {
  /**
   * Argument order here differs from this method's own parameter order, because newInstance
   * follows the runner constructor. For example, device and containerBackgrounds come before
   * initialHistory, and mortarWorkflowFactory sits between initialHistory and root. The three
   * injected values mainCoroutineContext, contentViewInitializer and the tracer provider go last.
   * Nullable scopedServices and extraViewEnvironment are forwarded as is, so null reaches the
   * runner unchanged.
   */
  public operator fun get(
    initialHistory: (History?) -> History,
    root: LegacyRootWorkflowProvider<Screen>,
    viewModelMayOutliveParentScope: Boolean,
    scopedServices: Scoped?,
    extraViewEnvironment: ViewEnvironment?,
    layerInfoProvider: LayerInfoProvider,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    viewPeeker: (View?) -> Unit,
    onNextFlowRunner: (FlowRunner?) -> Unit,
  ): LegacyRootWorkflowRunner = newInstance(
    device.get(),
    containerBackgrounds.get(),
    initialHistory,
    mortarWorkflowFactory.get(),
    root,
    dialogHelpers.get(),
    viewModelMayOutliveParentScope,
    scopedServices,
    extraViewEnvironment,
    layerInfoProvider,
    pipelineCustomizer,
    viewPeeker,
    onNextFlowRunner,
    mainCoroutineContext.get(),
    contentViewInitializer.get(),
    workflowInternalsTracerProvider.get()
  )

  public companion object {
    // Only captures the seven Providers in a new factory and calls none of them. Their order must
    // match the constructor's parameters.
    @JvmStatic
    public fun create(
      device: Provider<Device>,
      containerBackgrounds: Provider<ContainerBackgroundsProvider>,
      mortarWorkflowFactory: Provider<MortarWorkflow.MortarWorkflowFactory>,
      dialogHelpers: Provider<PosDialogHelpers>,
      mainCoroutineContext: Provider<CoroutineContext>,
      contentViewInitializer: Provider<ContentViewInitializer>,
      workflowInternalsTracerProvider: Provider<WorkflowInternalsTracerProvider>,
    ): LegacyRootWorkflowRunner_Factory = LegacyRootWorkflowRunner_Factory(
        device,
        containerBackgrounds,
        mortarWorkflowFactory,
        dialogHelpers,
        mainCoroutineContext,
        contentViewInitializer,
        workflowInternalsTracerProvider
    )

    // Takes already resolved values, so a runner can be built without any Providers. The sixteen
    // arguments are passed by position to the LegacyRootWorkflowRunner constructor. Any change to
    // that constructor's parameter list must be mirrored here and in get.
    @JvmStatic
    public fun newInstance(
      device: Device,
      containerBackgrounds: ContainerBackgroundsProvider,
      initialHistory: (History?) -> History,
      mortarWorkflowFactory: MortarWorkflow.MortarWorkflowFactory,
      root: LegacyRootWorkflowProvider<Screen>,
      dialogHelpers: PosDialogHelpers,
      viewModelMayOutliveParentScope: Boolean,
      scopedServices: Scoped?,
      extraViewEnvironment: ViewEnvironment?,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
      viewPeeker: (View?) -> Unit,
      onNextFlowRunner: (FlowRunner?) -> Unit,
      mainCoroutineContext: CoroutineContext,
      contentViewInitializer: ContentViewInitializer,
      workflowInternalsTracerProvider: WorkflowInternalsTracerProvider,
    ): LegacyRootWorkflowRunner = LegacyRootWorkflowRunner(
        device,
        containerBackgrounds,
        initialHistory,
        mortarWorkflowFactory,
        root,
        dialogHelpers,
        viewModelMayOutliveParentScope,
        scopedServices,
        extraViewEnvironment,
        layerInfoProvider,
        pipelineCustomizer,
        viewPeeker,
        onNextFlowRunner,
        mainCoroutineContext,
        contentViewInitializer,
        workflowInternalsTracerProvider
    )
  }
}
