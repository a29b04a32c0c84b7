/*
 * Turns a display request event into a workflow action that enters a copy of the current state
 * holding that request, logging the event first.
 */
package com.squareup.tmn

import com.squareup.dipper.events.TmnEvent.OnTmnDisplayRequestEvent
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.ActiveLcrState
import shadow.com.squareup.workflow.WorkflowAction
import shadow.timber.log.Timber

internal class DisplayRequestAction(private val state: TmnTransactionState) :
  (OnTmnDisplayRequestEvent) -> WorkflowAction<TmnTransactionState, TmnTransactionOutput> {

  override fun invoke(
    it: OnTmnDisplayRequestEvent
  ): WorkflowAction<TmnTransactionState, TmnTransactionOutput> {
    Timber.d("Setting display request: %s", it)
    // Precondition: the state given at construction must be an ActiveLcrState, or this cast throws
    // ClassCastException.
    return WorkflowAction.enterState((state as ActiveLcrState).copyDisplayRequest(it))
  }
}
