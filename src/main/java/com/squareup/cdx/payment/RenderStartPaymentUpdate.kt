/*
 * Starts a payment. It logs, sends the given EMV interaction message to the reader, and only then
 * sets the state to Started with that reader.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class RenderStartPaymentUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart,
  private val emvInteraction: PaymentFeatureMessage
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater
  ) {
    action.logcat(LogPriority.INFO) { "starting payment " }
    // emvInteraction must also be a ReaderMessage.ReaderInput, or this cast throws before the
    // state is touched.
    reader.sendMessage(emvInteraction as ReaderMessage.ReaderInput)
    action.state = CardreaderEmvPaymentState.Started(reader)
  }
}
