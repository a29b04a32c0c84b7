/*
 * Builds a SetTransactionStatusRequest from the given ids and status, logs it, and awaits a single
 * reply. Unlike the proxy message send, there is no backoff retry here.
 */
package com.squareup.cdx.tmn

import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.SuccessOrFailure
import logcat.LogPriority
import logcat.logcat

/**
 * Sends a transaction [Status] to the server using the medium timeout service.
 */
internal suspend fun CardreaderTmnPaymentWorkflow.sendTransactionStatusToServer(
  connId: String?,
  status: Status,
  transactionId: String,
  clientId: String?,
  miryoTransactionId: String?
): SuccessOrFailure<out SetTransactionStatusResponse> {
  // Null connId, clientId or miryoTransactionId go into the builder as they are.
  val request = SetTransactionStatusRequest.Builder()
    .connection_id(connId)
    .status(status)
    .transaction_id(transactionId)
    .client_id(clientId)
    .miryo_transaction_id(miryoTransactionId)
    .build()

  logcat(LogPriority.INFO) {
    "TMN Sending transaction status to server transId: $transactionId connId: $connId status: " +
      "$status miryoTransactionId: $miryoTransactionId"
  }
  // enableFelicaCertEnv comes from the workflow and is passed with every status request.
  return felicaMediumTimeoutService.setTransactionStatus(request, transactionId, enableFelicaCertEnv)
    .awaitSuccessOrFailure()
}
