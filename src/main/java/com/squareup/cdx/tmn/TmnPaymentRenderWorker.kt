package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.StartingTmnPayment
import com.squareup.workflow1.LifecycleWorker

/**
 * On stop, cancels a payment in progress on the reader, shuts down the audio player,
 * resets the delayer and sends the collected analytics events.
 */
class TmnPaymentRenderWorker(
  private val renderState: CardreaderTmnPaymentState,
  private val workflow: CardreaderTmnPaymentWorkflow
) : LifecycleWorker() {
  /**
   * Runs whenever the worker stops, whatever the state.
   */
  override fun onStopped() {
    when (renderState) {
      is StartingTmnPayment, is CardreaderTmnPaymentState.Started -> {
        // Cancellation is only sent in starting or started states, and is skipped if there is no
        // reader.
        renderState.reader?.sendMessage(PaymentFeatureMessage.CancelPayment)
      }
      else -> {}
    }
    // These cleanup steps run in every state, not only during a payment.
    workflow.tmnAudioPlayer.shutDown()
    workflow.miryoWorkerDelayer.reset()
    workflow.emoneyAnalyticsLogger.sendEvents()
  }
}
