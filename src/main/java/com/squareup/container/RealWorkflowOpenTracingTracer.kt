/*
 * Wraps workflow operations in tracer spans only while a feature flag allows it. Once a root
 * session starts, a coroutine in that session's scope keeps copying each value the flag emits into
 * enabled. Until a true value arrives, slowTrace runs the block untraced; after that, it tags each
 * span with the runner, workflow and render cause.
 */
package com.squareup.container

import com.squareup.metron.traces.trace
import com.squareup.workflow.flags.WorkflowCoreFlagProvider
import io.opentracing.Tracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RealWorkflowOpenTracingTracer(
  private val runnerName: String,
  private val tracer: Tracer,
  private val flagProvider: WorkflowCoreFlagProvider
) : WorkflowOpenTracingTracer {

  override var enabled = false

  override fun onRootWorkflowSessionStarted(rootWorkflowScope: CoroutineScope) {
    // Collection lasts as long as rootWorkflowScope does, so cancelling that scope stops flag
    // updates and leaves enabled at its last value.
    rootWorkflowScope.launch {
      flagProvider.isWorkflowDatadogTracerEnabled
        .collect { enabled = it }
    }
  }

  override fun <T> slowTrace(
    operationName: String,
    workflowName: String,
    currentRenderCause: String?,
    block: () -> T
  ): T {
    if (!enabled) return block()
    // trace's default null parent Span makes every traced operation a root span, not nested under
    // whatever span is active on this thread.
    return tracer.trace("$operationName $workflowName") { span ->
      span.setTag(TAG_RUNNER_NAME, runnerName)
      span.setTag(TAG_WORKFLOW_NAME, workflowName)
      span.setTag(TAG_RENDER_CAUSE, currentRenderCause)
      block()
    }
  }

  companion object {
    private const val TAG_PREFIX = "context.workflow."
    private const val TAG_RUNNER_NAME = "${TAG_PREFIX}runnerName"
    private const val TAG_WORKFLOW_NAME = "${TAG_PREFIX}workflowName"
    private const val TAG_RENDER_CAUSE = "${TAG_PREFIX}renderCause"
  }
}
