package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

/**
 * Typed on Nothing, so the compiler guarantees invoke can never be called with a real value.
 */
internal object UnexpectedWorkerOutput :
  (Nothing) -> WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit> {
  /**
   * The workers we use will never emit output.
   */
  override fun invoke(
    emission: Nothing
  ): WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit> {
    // Unreachable while workers keep the Nothing output type; the throw makes any breach of that
    // fail loudly.
    throw AssertionError("Worker<Nothing> emitted $emission")
  }
}
