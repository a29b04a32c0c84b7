/*
 * Cancels the payment in progress by sending CancelPayment to the connected smart reader and then
 * emitting PaymentCanceled as the workflow output.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

internal class CancelPaymentAction(
  private val reader: Cardreader.Connected.ConnectedSmart
) :
  (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) ->
  Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
        CardreaderTmnPaymentOutput>.Updater
  ) {
    reader.sendMessage(PaymentFeatureMessage.CancelPayment)
    // The state is left as it was; only the output is set.
    updater.setOutput(CardreaderTmnPaymentOutput.PaymentCanceled)
  }
}
