/*
 * Cancels an EMV payment from inside a workflow action and always logs the reason first. Only when
 * the current state holds a reader does it go further: it optionally emits CancelRequested, sends
 * CancelPayment to that reader and moves the state to Cancelling.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class CancelPaymentAction(
  private val requestedByConsumer: Boolean,
  private val reason: String,
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater
  ) {
    action.logcat(LogPriority.INFO) { "cancel payment because $reason" }
    // With no reader in the state, the log line is the only effect.
    action.state.reader?.let {
      // CancelRequested goes out only when the consumer asked for the cancel; other causes skip
      // the output.
      if (requestedByConsumer) action.setOutput(
        EmvCardreaderPaymentOutput.CancelRequested
      )
      it.sendMessage(PaymentFeatureMessage.CancelPayment as ReaderMessage.ReaderInput)
      action.state = CardreaderEmvPaymentState.Cancelling(it, reason)
    }
  }
}
