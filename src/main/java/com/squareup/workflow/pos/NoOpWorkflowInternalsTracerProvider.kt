package com.squareup.workflow.pos

import com.squareup.workflow1.WorkflowTracer

/**
 * NoOp implementation of [WorkflowInternalsTracerProvider] that never provides a tracer.
 */
public object NoOpWorkflowInternalsTracerProvider : WorkflowInternalsTracerProvider {
  /**
   * Always null, so callers must treat a missing tracer as the normal case.
   */
  override fun provideMaybeWorkflowInternalsTracer(): WorkflowTracer? = null
}
