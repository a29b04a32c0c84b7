/*
 * Moves the workflow into QueryingCapabilities, taking the reader and immediate-cancel flag from
 * the render-time state and raising its capability retry count by one.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.WorkflowAction

internal class AwaitingReadinessUpdate(
  private val renderState: CardreaderRecordState
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.AwaitingReaderReadiness) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    it: CardreaderRecordState.AwaitingReaderReadiness
  ) {
    // Values come from renderState captured at construction, not from the it parameter; the cast
    // throws unless renderState is AwaitingReaderReadiness, and a retry count of 2 becomes 3.
    safeAction.state = CardreaderRecordState.QueryingCapabilities(
        renderState.reader,
        renderState.supportsImmediateCancel,
          (renderState as CardreaderRecordState.AwaitingReaderReadiness).capabilityRetryCount + 1
      )
  }
}
