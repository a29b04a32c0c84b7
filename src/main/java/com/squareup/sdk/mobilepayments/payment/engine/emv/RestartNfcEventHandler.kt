/*
 * Restarts a card payment after a contactless timeout. It acts only in WaitingForReaderToReconnect
 * with reason NfcTimedOut, where it asks emvActionFactory for a new payment interaction built from
 * the props and the current state. Success moves to WaitingForCard with the fresh interaction, a
 * cleared failed-attempt flag and reason Started. Failure emits a FatalError output and leaves the
 * state unchanged. Any state other than WaitingForReaderToReconnect is only reported through
 * factory.onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

/**
 * Handles the restart NFC event.
 */
internal class RestartNfcEventHandler(
  private val name: String,
  private val factory: EmvActionFactory,
  private val emvActionFactory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    when (val state = updater.state) {
      is EmvWorkflowState.WaitingForReaderToReconnect -> {
        // Other reasons, such as the ReaderError that WaitForReaderToBeConnectedAction stores,
        // reach the else branch and change neither state nor output.
        when (state.reason) {
          is EmvWorkflowState.Reason.NfcTimedOut -> {
            when (val result = emvActionFactory.createEmvPaymentInteraction(
                updater.props,
                state
            )) {
              is StartEmvPaymentInteractionResult.Success -> {
                updater.state = EmvWorkflowState.InPayment.WaitingForCard(
                    result.emvPaymentInteraction,
                    false,
                    EmvWorkflowState.Reason.Started
                )
              }

              is StartEmvPaymentInteractionResult.Failure -> {
                // The state stays WaitingForReaderToReconnect here, and the output copies
                // processOffline from the props into offlineMode.
                updater.setOutput(
                    EmvWorkflowOutput.Result.FatalError(
                        result.fatalErrorReason,
                        offlineMode = updater.props.processOffline
                    )
                )
              }

              else -> Unit
            }
          }

          else -> Unit
        }
      }
      else -> factory.onLogUnsafeEvent(
          name,
          EmvWorkflowState.WaitingForReaderToReconnect::class,
          updater.state
      )
    }
  }
}
