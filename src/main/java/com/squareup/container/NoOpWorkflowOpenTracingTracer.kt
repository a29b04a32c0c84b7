/*
 * Disabled tracer: it reports enabled as false, ignores root session starts, and slowTrace only
 * runs the block and returns its result without recording anything.
 */
package com.squareup.container

import kotlinx.coroutines.CoroutineScope

object NoOpWorkflowOpenTracingTracer : WorkflowOpenTracingTracer {

  override val enabled = false

  override fun onRootWorkflowSessionStarted(rootWorkflowScope: CoroutineScope) = Unit

  override fun <T> slowTrace(
    @Suppress("UNUSED_PARAMETER") operationName: String,
    @Suppress("UNUSED_PARAMETER") workflowName: String,
    @Suppress("UNUSED_PARAMETER") currentRenderCause: String?,
    block: () -> T
  ) = block()
}
