/*
 * Starts the legacy root workflow inside a ViewModel and caches its rendering StateFlow, so later
 * calls reuse the same runtime. ensureWorkflowAndProvideRenderings builds a MortarWorkflow and
 * maps each root rendering into a LegacyRootRendering. It then renders the workflow in either the
 * parent Mortar scope's coroutine scope or viewModelScope. When the view model may outlive the
 * parent scope, an exit hook clears the cached flow, the logger and the saved workflow state, so
 * the next call starts over. actionLoggerOrNull is only meaningful after the first call.
 */
package com.squareup.container.inversion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.container.ActionLogger
import com.squareup.container.RedirectStep
import com.squareup.container.orientation.OrientationLockWrapper
import com.squareup.development.drawer.ContentViewInitializer
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.com.squareup.mortar.onExit
import com.squareup.workflow.pos.WorkflowInternalsTracerProvider
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.mapRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.removeWorkflowState
import com.squareup.workflow1.ui.renderWorkflowIn
import kotlinx.coroutines.flow.StateFlow
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.flow.History

/**
 * Keeps the [StateFlow] of renderings from a [renderWorkflowIn] call, so the root workflow is
 * started only once per view model.
 */
internal class WorkflowContinuity(private val savedState: SavedStateHandle) : ViewModel() {
  /**
   * Set on the call that builds the workflow to the first interceptor that is an ActionLogger. It
   * stays null if there is none and is reset to null by the parent scope's exit hook.
   */
  var actionLoggerOrNull: ActionLogger? = null
    private set

  /**
   * Invoked when the parent scope exits, if the view model may outlive it.
   *
   * Consumed on first use.
   */
  var onWorkflowScopeDestroyed: (() -> Unit)? = null

  /**
   * Null before the first call and again after the exit hook runs; while non-null, it is the flow
   * every call returns.
   */
  private var renderings: StateFlow<LegacyRootRendering<Screen>>? = null

  fun ensureWorkflowAndProvideRenderings(
    mortarWorkflowFactory: MortarWorkflow.MortarWorkflowFactory,
    initialHistory: (History?) -> History,
    parentScope: MortarScope,
    viewModelMayOutliveParentScope: Boolean,
    root: LegacyRootWorkflowProvider<out Screen>,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    interceptors: List<WorkflowInterceptor>,
    scopedServices: Scoped?,
    layerInfoProvider: LayerInfoProvider,
    contentViewInitializer: ContentViewInitializer,
    onNextFlowRunner: (FlowRunner?) -> Unit,
    workflowInternalsTracerProvider: WorkflowInternalsTracerProvider
  ): StateFlow<LegacyRootRendering<Screen>> {
    // Once the flow is cached, all arguments are ignored. For example, a second call with
    // different interceptors still gets the first runtime.
    if (renderings == null) {
      actionLoggerOrNull = interceptors.firstNotNullOfOrNull { it as? ActionLogger }

      val mortarWorkflow = mortarWorkflowFactory.createForLegacyActivityRoot(
          initialHistory,
          parentScope,
          scopedServices,
          layerInfoProvider,
          "LegacyRootWorkflowRunner",
          onNextFlowRunner = onNextFlowRunner,
          pipelineCustomizer = pipelineCustomizer
      )

      // Using the parent scope cancels the runtime's coroutines together with that scope, rather
      // than leaving them in a view model that lives on.
      val coroutineScope = if (viewModelMayOutliveParentScope) {
        // Do all view-based work in coroutines tied to the parent scope.
        parentScope.asCoroutineScope()
      } else {
        // Do all view based work in our ViewModel scope.
        viewModelScope
      }

      // Each rendering keeps its workflowScope. Its screen is wrapped first in
      // OrientationLockWrapper and then by contentViewInitializer.
      val rootWorkflow = root.buildRootWorkflow(mortarWorkflow)
          .mapRendering { workflowRendering ->
            LegacyRootRendering(
                workflowRendering.workflowScope,
                contentViewInitializer.wrapActivityContentScreen(
                    OrientationLockWrapper(workflowRendering.rendering)
                )
            )
          }

      // Passing savedState lets the runtime keep its snapshot in the SavedStateHandle.
      // RENDER_ONLY_WHEN_STATE_CHANGES skips re-rendering when an action leaves state unchanged.
      renderings = rootWorkflow.renderWorkflowIn(
          coroutineScope,
          savedState,
          interceptors,
          setOf(RuntimeConfigOptions.RENDER_ONLY_WHEN_STATE_CHANGES),
          workflowInternalsTracerProvider.provideMaybeWorkflowInternalsTracer()
      )

      // Clean up when the parent scope exits.
      if (viewModelMayOutliveParentScope) {
        // Registered once per started runtime. After it runs, renderings is null again, so the
        // next call builds a fresh workflow.
        parentScope.register(onExit {
          // Don't call this twice.
          onWorkflowScopeDestroyed?.apply {
            // Clearing the field before invoking means any later exit finds null and cannot run
            // the callback again.
            onWorkflowScopeDestroyed = null
            invoke()
          }

          renderings = null
          actionLoggerOrNull = null
          // Removing the stored snapshot makes the next runtime start from its initial state
          // instead of restoring the old one.
          savedState.removeWorkflowState()
        })
      }
    }

    // Non-null here because the block above assigns renderings whenever it was null on entry.
    return renderings!!
  }
}
