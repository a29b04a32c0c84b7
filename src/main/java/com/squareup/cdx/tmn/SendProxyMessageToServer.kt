/*
 * Sends one FeliCa packet to the server as a proxy message for the given transaction, retrying
 * with backoff. Before sending, it logs a timing event and lets the MIRYO delayer pause if needed.
 * The retry callback receives the same ids, display request and payload.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.awaitSuccessOrFailureWithBackoff
import com.squareup.tmn.What
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okio.ByteString

internal suspend fun CardreaderTmnPaymentWorkflow.sendProxyMessageToServer(
  packet: ByteArray,
  connId: String?,
  transactionId: String,
  clientId: String,
  output: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?
): SuccessOrFailure<out ProxyMessageResponse> {
  // The spread passes a copy of the array, so later changes to packet do not alter the request.
  val data = ByteString.of(*packet)
  val request = ProxyMessageRequest.Builder()
    .connection_id(connId)
    .transaction_id(transactionId)
    .packet_data(data)
    .client_id(clientId)
    .build()
  // This is recorded before the optional MIRYO delay, so timings measured from it include that
  // wait.
  timings.event(What.WORKFLOW_SEND_TO_SERVER)

  // The delayer decides whether a delay after the first round trip following MIRYO is needed.
  miryoWorkerDelayer.maybeDelayAfterFirstRoundTripAfterMiryo()

  return felicaServiceProxyMessage(request, transactionId, output)
    .awaitSuccessOrFailureWithBackoff(
      1,
      1.toDuration(DurationUnit.SECONDS),
      onAttempt = sendProxyMessageRetryCallback(
        transactionId,
        connId,
        output,
        data
      )
    )
}
