/*
 * Ends initialization in failure by setting the state to Failed and emitting a Failed output that
 * carries the stored reason.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal class CompleteFailedUpdate(
  private val reason: LcrFailure
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    updater.state = LcrInitState.Failed
    updater.setOutput(LcrInitOutput.Failed(reason))
  }
}
