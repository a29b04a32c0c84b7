/*
 * Workflow tracing contract: a root-session hook, an enabled flag, and a generic slowTrace wrapper
 * around a block.
 */
package com.squareup.container

import kotlinx.coroutines.CoroutineScope

internal interface WorkflowOpenTracingTracer {
  fun onRootWorkflowSessionStarted(rootWorkflowScope: CoroutineScope)

  val enabled: Boolean

  fun <T> slowTrace(
    operationName: String,
    workflowName: String,
    currentRenderCause: String?,
    block: () -> T
  ): T
}
