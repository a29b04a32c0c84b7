/*
 * Acts only when the state is CancelPreviousFailedTransaction. It returns to WaitingToStart with
 * the same reader and emits a NetworkError failure carrying that state's transaction id.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.CancelPreviousFailedTransaction
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.WaitingToStart
import com.squareup.workflow1.WorkflowAction

/**
 * Gives up on the previous failed transaction: goes back to waiting and reports a network error.
 */
internal object CancelPreviousFailedTransactionAction :
  (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) ->
  Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
        CardreaderTmnPaymentOutput>.Updater
  ) {
    // Kept before the state is replaced, so the old transaction id is still readable for the
    // output.
    val currentState = updater.state
    // In any other state nothing changes and no output is set.
    if (currentState is CancelPreviousFailedTransaction) {
      updater.state = WaitingToStart(updater.state.reader)
      updater.setOutput(
          TmnPaymentFinished.Failed.NetworkError(
              null,
              "Error setting transaction status",
              currentState.transactionId
          )
      )
    }
  }
}
