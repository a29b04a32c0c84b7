/*
 * Handles a successful proxy message response. It forwards the response bytes to the reader, moves
 * from SendingProxyMessageToServer to WaitingForTmnDataFromLcr, and logs three analytics events
 * through the workflow's emoneyAnalyticsLogger. The new state keeps the reader, transaction id,
 * display request, client id and miryo data, and takes its connection and server ids from the
 * response.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnInteraction
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.workflow1.WorkflowAction

internal class SendProxyMessageToServerSuccessUpdate(
  private val responseBytes: ByteArray,
  private val workflow: CardreaderTmnPaymentWorkflow,
  private val proxyMessageResponse: ProxyMessageResponse,
) : (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Started.SendingProxyMessageToServer) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater,
    currentState: Started.SendingProxyMessageToServer
  ) {
    currentState.reader.sendMessage(TmnInteraction.TmnSendBytesToReader(responseBytes))
    workflow.emoneyAnalyticsLogger.addSendingReaderTmnData(CardreaderAnalytics.EmoneyAnalytics.TmnCommunicationAnalytics(
        currentState.transactionId,
        currentState.connectionId
    ))
    // connection_id must be present: the !! throws if it is null, and by then the bytes have
    // already gone to the reader and one event has been logged.
    updater.state = Started.WaitingForTmnDataFromLcr(
      currentState.reader,
      currentState.transactionId,
      currentState.displayRequest,
      proxyMessageResponse.connection_id!!,
      currentState.clientId,
      currentState.miryoData,
      proxyMessageResponse.server_id,
    )
    // Both events below use the old state's connectionId, not the one in the response, and pass
    // true.
    workflow.emoneyAnalyticsLogger.addTmnNetworkSuccess(CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics(
        currentState.transactionId,
        true,
        currentState.connectionId
    ))
    workflow.emoneyAnalyticsLogger.addSentPacketData(CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics(
        currentState.transactionId,
        true,
        currentState.connectionId
    ))
  }
}
