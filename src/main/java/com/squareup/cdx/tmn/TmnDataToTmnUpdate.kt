/*
 * Moves the payment from waiting on the reader to forwarding the reader's TMN data to the server.
 * The reader, display request, client id and miryo data are carried forward unchanged.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingProxyMessageToServer
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
import com.squareup.workflow1.WorkflowAction

internal class TmnDataToTmnUpdate(
  private val readerOutput: OnTmnDataToTmn
) : (
  WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
  WaitingForTmnDataFromLcr
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
    currentState: WaitingForTmnDataFromLcr
  ) = with(updater) {
    // The connection id survives only when the transaction ids match. For example, current A and
    // reader A keep it, while current A and reader B give null.
    val proxyTransactionId =
      if (readerOutput.transactionId == currentState.transactionId) currentState.connectionId
      else null

    // The reader's transaction id is stored, not the current one, so on a mismatch it replaces the
    // old id.
    state = SendingProxyMessageToServer(
        currentState.reader,
        readerOutput.transactionId,
        currentState.displayRequest,
        readerOutput.tmnData,
        currentState.clientId,
        currentState.miryoData,
        proxyTransactionId
    )
  }
}
