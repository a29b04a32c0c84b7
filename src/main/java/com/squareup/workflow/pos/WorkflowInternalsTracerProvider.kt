package com.squareup.workflow.pos

import com.squareup.workflow1.WorkflowTracer

/**
 * Provides a workflow-internals tracer, null if none is available.
 */
fun interface WorkflowInternalsTracerProvider {
  /**
   * Callers must handle null, which means no tracer is available.
   */
  fun provideMaybeWorkflowInternalsTracer(): WorkflowTracer?
}
