/*
 * Turns the reader's transaction-complete output into the next payment state. invoke builds a
 * TmnPaymentCompletion from the reader's result and timings plus the amount, balance, server id
 * and miryo data held while waiting. On success the completion is output at once and the workflow
 * returns to WaitingToStart with the same reader. On failure the completion is held in
 * SendingTransactionStatusToServer, so the status goes to the server first and nothing is output
 * yet.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished.TmnPaymentCompletion
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.WaitingToStart
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority.INFO
import logcat.logcat

internal class TmnCompletionUpdate(
  private val readerOutput: OnTmnTransactionComplete,
  private val workflow: CardreaderTmnPaymentWorkflow
) : (
  WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
  WaitingForTmnDataFromLcr
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
    currentState: WaitingForTmnDataFromLcr
  ) = with(updater) {

    // Amount and balance are null when no display request was recorded in the waiting state.
    val output = TmnPaymentCompletion(
      readerOutput.tmnTransactionResult,
      readerOutput.paymentTimings,
      currentState.displayRequest?.amount,
      currentState.displayRequest?.balance,
      currentState.serverId,
      currentState.miryoData
    )

    logcat(INFO) { "payment completed with result - $output" }
    val nextState = if (workflow.isSuccess(readerOutput.tmnTransactionResult)) {
      setOutput(output)
      WaitingToStart(currentState.reader)
    } else {

      // The failure status depends only on whether miryo data was recorded, which
      // TmnWriteNotifyUpdate does on a write notify.
      val proxyStatus = workflow.getFailureStatus(currentState.miryoData != null)

      SendingTransactionStatusToServer(
          currentState.reader,
          currentState.transactionId,
          proxyStatus,
          output,
          currentState.clientId,
          currentState.connectionId
      )
    }
    // State is assigned once after both branches, so every completion leaves the waiting state.
    state = nextState
  }
}
