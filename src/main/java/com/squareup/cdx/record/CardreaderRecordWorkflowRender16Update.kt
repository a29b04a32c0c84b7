/*
 * Handles a reader's MidRequest. With a uid length it derives a CAK and sends a MidResponse to the
 * reader; without one it cancels the payment and moves to Cancelling.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.workflow1.WorkflowAction

internal class CardreaderRecordWorkflowRender16Update(
  private val readerOutput: RecordPaymentFeatureOutput.OnMidRequest,
  private val renderState: CardreaderRecordState,
  private val workflow: CardreaderRecordWorkflow,
) : (
  WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater,
  CardreaderRecordState.Started
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Started
  ) {
    // A Started state without merchantIdSecret throws IllegalStateException here, before any
    // message is sent.
    val merchantSecret = currentState.merchantIdSecret ?: error("Merchant Secret may not be null when " +
      "receiving MidRequest messages")
    val canUseSecureStorage = currentState.canUseSecureStorage

    val uidLength = readerOutput.uidLength
    if (uidLength == null) {
      // CAK can't be derived, so cancel the payment.
      currentState.reader.sendMessage(PaymentFeatureMessage.CancelPayment)
      // Cancelling carries the reader and the immediate-cancel flag from the Started render state,
      // plus the secure-storage flag from the current state.
      updater.state = CardreaderRecordState.Cancelling(
        (renderState as CardreaderRecordState.Started).reader,
        renderState.supportsImmediateCancel,
        canUseSecureStorage
      )
    } else {
      val cak = CardreaderRecordWorkflow.deriveCak(merchantSecret, readerOutput.uid, uidLength)
      val response = RecordInteractionRequest.MidResponse(cak)
      val reader = updater.state.reader
      // The current secure-storage flag goes to toReaderInput. A null reader on the updater's
      // state means nothing is sent.
      reader?.sendMessage(workflow.toReaderInput(response, canUseSecureStorage))
    }
  }
}
