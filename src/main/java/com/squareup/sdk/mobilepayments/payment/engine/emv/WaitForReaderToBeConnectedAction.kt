/*
 * Parks a payment until the reader reconnects. It cancels the current payment interaction and
 * moves to WaitingForReaderToReconnect, keeping the state's job. With reason Started in
 * AuthorizingWithCard, the reason is rewritten to a ReaderError that requests reinsertion, and
 * that error is emitted. Otherwise the given reason is kept, and it is emitted only if it is a
 * ReaderError.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.workflow1.WorkflowAction

internal class WaitForReaderToBeConnectedAction(
  private val reason: EmvWorkflowState.Reason,
  private val emvActionFactory: EmvActionFactory
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // A reader lost while authorizing with the card is reported as needing the card reinserted.
    if (reason is EmvWorkflowState.Reason.Started &&
        updater.state is EmvWorkflowState.InPayment.AuthorizingWithCard) {
      updater.setOutput(
          EmvWorkflowOutput.Event.RetryableError(
              RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
          )
      )
      // The cancel runs on the old state before that state is replaced, because the new waiting
      // state keeps only the job and a reason.
      with(emvActionFactory) { updater.state.cancelEmvPaymentInteraction() }
      updater.state = EmvWorkflowState.WaitingForReaderToReconnect(
          updater.state.job,
          EmvWorkflowState.Reason.ReaderError(
              RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
          )
      )
    } else {
      // Other reasons, for example NfcTimedOut, are stored without any output, and
      // RestartNfcEventHandler acts on NfcTimedOut later.
      if (reason is EmvWorkflowState.Reason.ReaderError) {
        updater.setOutput(EmvWorkflowOutput.Event.RetryableError(reason.error))
      }
      with(emvActionFactory) { updater.state.cancelEmvPaymentInteraction() }
      updater.state = EmvWorkflowState.WaitingForReaderToReconnect(
          updater.state.job,
          reason
      )
    }
  }
}
