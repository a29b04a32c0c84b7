/*
 * Ends the payment when the reader disconnects. It emits a ReaderDisconnected failure and goes
 * back to WaitingToStart with a null reader, so the next state carries no reader.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.WaitingToStart
import com.squareup.workflow1.WorkflowAction

internal object ReaderDisconnectedAction :
  (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) ->
  Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
        CardreaderTmnPaymentOutput>.Updater
  ) {
    updater.setOutput(TmnPaymentFinished.Failed.ReaderDisconnected())
    updater.state = WaitingToStart(reader = null)
  }
}
