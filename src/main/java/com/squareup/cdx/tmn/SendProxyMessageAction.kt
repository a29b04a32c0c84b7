/*
 * Update for the WaitingForInitialTmnDataFromLcr state that moves to SendingProxyMessageToServer.
 * The TMN data and transaction id come from the reader output, while the reader, display request
 * and client id come from the current state.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingProxyMessageToServer
import com.squareup.workflow1.WorkflowAction

internal class SendProxyMessageAction(
  private val readerOutput: TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
) : (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
        CardreaderTmnPaymentOutput>.Updater,
    currentState: CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr
  ) {
    // The transaction id is taken from what the reader reported rather than from the state.
    safeAction.state = SendingProxyMessageToServer(
        reader = currentState.reader,
        transactionId = readerOutput.transactionId,
        displayRequest = currentState.displayRequest,
        tmnData = readerOutput.tmnData,
        clientId = currentState.clientId
    )
  }
}
