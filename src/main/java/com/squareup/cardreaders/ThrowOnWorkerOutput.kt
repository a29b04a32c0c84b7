package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

/** Output handler for a worker that never emits; any emission is an error. */
object ThrowOnWorkerOutput :
  (Nothing) -> WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus> {
  /**
   * Parameter type Nothing has no values, so this body is unreachable unless a worker emits
   * anyway.
   */
  override fun invoke(it: Nothing): WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus> {
    throw AssertionError("Worker<Nothing> emitted $it")
  }
}
