/*
 * Ends a payment after a network error while sending transaction status. The workflow goes back to
 * WaitingToStart with the same reader and emits a NetworkError failure carrying the transaction
 * id.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.WaitingToStart
import com.squareup.workflow1.WorkflowAction

internal object TransactionStatusToServerNetworkErrorUpdate :
  (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Started.SendingTransactionStatusToServer) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
    currentState: Started.SendingTransactionStatusToServer
  ) {
    val transactionStatusError = currentState.eventOutput
    // Only a Failed eventOutput with miryo data passes that data on, with a message naming the
    // write notify step. Any other output, a success included, gives null miryo data and the
    // generic message.
    if (transactionStatusError is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed
      && transactionStatusError.miryoData != null) {
      updater.state = WaitingToStart(currentState.reader)
      updater.setOutput(CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError(
          transactionStatusError.miryoData, "Error setting transaction status after write notify", currentState.transactionId))

    } else {
      updater.state = WaitingToStart(currentState.reader)
      updater.setOutput(CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError(
        null, "Error setting transaction status", currentState.transactionId))
    }
  }
}
