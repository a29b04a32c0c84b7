package com.squareup.container.inversion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.container.ActionLogger
import shadow.com.squareup.mortar.MortarScopes
import com.squareup.workflow.pos.WorkflowInternalsTracerProvider
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.ui.removeWorkflowState
import com.squareup.workflow1.ui.renderWorkflowIn
import com.squareup.workflow1.ui.Screen

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import shadow.mortar.MortarScope

/**
 * A [ViewModel] that houses a workflow.
 *
 * Any time a new workflow is run, it will use this model's saved state handle.
 *
 * This view model also provides an [onWorkflowScopeDestroyed] callback, which is run once
 * when the scope of the workflow run started with this view model is cancelled.
 */
class WorkflowViewModel(
  internal val savedState: SavedStateHandle
) : ViewModel() {

  /** Completed when the workflow emits its [Exit] output. */
  private val running = Job()

  /** The renderings of the running workflow; null while no workflow is running. */
  private var renderings: StateFlow<Screen>? = null

  /**
   * Run a single time when the scope the workflow runs in is cancelled, then cleared.
   */
  var onWorkflowScopeDestroyed: (() -> Unit)? = null

  /** The first [ActionLogger] among the interceptors of the running workflow, if any. */
  var actionLoggerOrNull: ActionLogger? = null
    /**
     * Only this class assigns it; it is set when a workflow starts and cleared when that
     * workflow's scope is cancelled.
     */
    private set

  /**
   * Idempotent: while a workflow is running, later calls ignore every argument and return the same
   * renderings, so new props or interceptors take effect only after the scope is cancelled.
   */
  fun <PropsT> ensureWorkflowAndProvideRenderings(
    workflow: Workflow<PropsT, Exit, out Screen>,
    props: StateFlow<PropsT>,
    interceptors: List<WorkflowInterceptor>,
    runtimeConfigOptions: Set<RuntimeConfigOptions>,
    mortarScope: MortarScope?,
    workflowInternalsTracerProvider: WorkflowInternalsTracerProvider
  ): StateFlow<Screen> {
    if (renderings == null) {
      actionLoggerOrNull = interceptors.filterIsInstance<ActionLogger>().firstOrNull()

      // A Mortar scope, when given, bounds the workflow's lifetime; otherwise it lives until this
      // view model is cleared.
      val scope =
        mortarScope?.let { MortarScopes.asCoroutineScope(it) } ?: viewModelScope

      val renderings = renderWorkflowIn(
        workflow,
        scope,
        props,
        savedState,
        interceptors,
        runtimeConfigOptions,
        workflowInternalsTracerProvider.provideMaybeWorkflowInternalsTracer()
      ) { running.complete() }
      this.renderings = renderings

      // Resets this model's workflow state once the scope is cancelled.
      scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // UNDISPATCHED start runs straight into this suspension, so the cleanup is registered
        // before this method returns, even if the scope is cancelled right away.
        try {
          awaitCancellation()
        } finally {
          // The callback is nulled before it runs, so it fires at most once, even if it starts
          // another workflow that sets a new callback.
          onWorkflowScopeDestroyed?.let {
            onWorkflowScopeDestroyed = null
            it()
          }
          // Clearing renderings lets the next call start a fresh workflow instead of returning a
          // dead flow.
          this@WorkflowViewModel.renderings = null
          this@WorkflowViewModel.actionLoggerOrNull = null
          // Removing the saved workflow state keeps a later run from restoring the cancelled
          // workflow's snapshot.
          savedState.removeWorkflowState()
        }
      }
    }
    return renderings!!
  }

  /**
   * Suspends and doesn't return until the workflow has emitted its [Exit] output.
   */
  suspend fun waitForWorkflowTeardownRequest() {
    // The job is only completed, never cancelled, so this returns only after the workflow's exit
    // output; it never returns if the scope is cancelled first.
    running.join()
  }
}
