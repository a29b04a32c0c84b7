package com.squareup.container

import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import kotlinx.coroutines.reactive.asFlow
import logcat.logcat
import shadow.flow.History

/**
 * Always renders [wrapped], but returns its rendering as the rendering of this workflow only
 * while the top of the history is a [WorkflowTreeKey] run by [serviceName], or a bootstrap key
 * accepted by [bootstrapMatcher]. Otherwise renders null.
 *
 * [bootstrapMatcher]'s job is to identify the [ContainerTreeKey] whose role is to unpause this
 * workflow.
 */
internal class PausesForLegacyWorkflow<InputT, OutputT, RenderingT>(
  nextHistory: Observable<History>,
  private val serviceName: String,
  private val bootstrapMatcher: (ContainerTreeKey) -> Boolean,
  private val wrapped: Workflow<InputT, OutputT, RenderingT>
) : StatefulWorkflow<InputT, Boolean, OutputT, RenderingT>() {

  private val foregroundMonitor =
    nextHistory.map { it.top<Any>() }
        .map { key ->
          if (key.isOurBootstrapKey()) {
            logcat { "Unpause for bootstrap $key" }
          }
          // The && binds tighter than ||, so a bootstrap key unpauses the workflow whatever kind
          // of key it is.
          key is WorkflowTreeKey && key.runnerServiceName == serviceName ||
            key.isOurBootstrapKey()
        }
        .distinctUntilChanged()
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .asWorker()

  private fun Any.isOurBootstrapKey() =
    this is ContainerTreeKey && Flows.isBootstrapKey(this) && bootstrapMatcher(this)

  /**
   * The workflow starts paused and stays that way until the monitor first reports the foreground.
   */
  override fun initialState(
    props: InputT,
    snapshot: Snapshot?
  ) = false

  override fun render(
    renderProps: InputT,
    renderState: Boolean,
    context: RenderContext<InputT, Boolean, OutputT>
  ): RenderingT {
    context.runningWorker(foregroundMonitor) { inForeground ->
      action("PausesForLegacyWorkflow.kt:74") {
        val label = if (inForeground) "to foreground" else "wait for legacy"
        Breadcrumb.drop("PAUSING-WORKFLOW - $label: $serviceName")
        state = inForeground
      }
    }

    // The child is rendered while paused too, so its state survives, and its outputs still pass
    // upward.
    val legacyRendering = context.renderChild(wrapped, renderProps) { output ->
      action("PausesForLegacyWorkflow.kt:84") {
        this.setOutput(output)
      }
    }

    @Suppress("UNCHECKED_CAST")
    return if (renderState) legacyRendering else null as RenderingT
  }

  /**
   * There is no snapshot, so after a restore the workflow starts paused again until the history is
   * seen.
   */
  override fun snapshotState(state: Boolean): Snapshot? = null
}
