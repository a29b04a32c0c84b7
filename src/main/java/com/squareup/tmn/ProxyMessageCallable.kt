/*
 * Builds a ProxyMessageRequest from the connection id, transaction id and packet bytes, records a
 * send timing, runs the miryo delayer, and returns the workflow's proxy call mapped to success or
 * failure. Nothing goes to the server until the returned Single is subscribed. Each subscription,
 * retries included, logs the attempt and adds an analytics event with the current retry count.
 */
package com.squareup.tmn

import com.squareup.dipper.events.TmnEvent
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.receiving.retryExponentialBackoff
import com.squareup.tmn.logging.TmnEvents
import io.reactivex.Single
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import shadow.okio.ByteString
import shadow.timber.log.Timber

/**
 * Sends the proxy message request to the server, logging each attempt and retrying with
 * exponential backoff.
 */
internal class ProxyMessageCallable(
  private val workflow: RealTmnTransactionWorkflow,
  private val tmnData: ByteArray,
  private val connId: String,
  private val transactionId: String,
  private val displayRequestEvent: TmnEvent.OnTmnDisplayRequestEvent?
) : Callable<Single<*>> {

  override fun call(): Single<*> {
    // This shadowed ByteString is used only for the hex dump in the log; the request itself
    // carries the unshadowed okio copy.
    val tmnBytes = ByteString.of(*tmnData)
    val proxyMessageRequest = ProxyMessageRequest
      .Builder()
      .connection_id(connId)
      .transaction_id(transactionId)
      .packet_data(okio.ByteString.of(*tmnData))
      .build()
    workflow.timings.event(What.WORKFLOW_SEND_TO_SERVER)

    // Starts at -1 so the pre-increment in doOnSubscribe yields 0 on the first attempt, 1 on the
    // first retry, and so on.
    var retryCount = -1L
    // Runs once per call(), before subscription, so retries do not repeat this delay.
    workflow.miryoWorkerDelayer.maybeDelayAfterFirstRoundTripAfterMiryo()
    return workflow
      .felicaServiceProxyMessage(
        proxyMessageRequest,
        transactionId,
        displayRequestEvent?.displayRequest
      )
      .successOrFailure()
      .doOnSubscribe {
        // Retrying resubscribes upstream, so this block runs again for every attempt.
        Timber.d(
            "TMN: sendProxyMessageToServer retryCount: %s starting " +
                "transId: %s connId: %s displayRequest: %s\n" +
                "encrypted bytes: %s",
            ++retryCount,
            transactionId, connId, displayRequestEvent?.displayRequest,
            tmnBytes.hex()
        )
        // Reports the same retry count that was just logged.
        workflow.analytics.addEvent(
          TmnEvents.TmnCommunicationEvent(
            eventValue = TmnEvents.TmnEventValue.SENDING_PACKET_DATA.value,
            transactionId = transactionId,
            connectionId = connId,
            retryCount = retryCount
          )
        )
      }
      .retryExponentialBackoff(
        1,
        1,
        TimeUnit.SECONDS,
        workflow.mainScheduler
      )
  }
}
