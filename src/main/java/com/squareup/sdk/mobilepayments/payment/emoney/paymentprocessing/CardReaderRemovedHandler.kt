/*
 * Reports a card reader removal to the parent workflow as a user-canceled fatal error, and leaves
 * the workflow state as it was. The singleton is itself a function of the action updater, so any
 * action can call it with its own updater.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/**
 * Handles transitions when reader disconnected
 * Contains logic to output
 *  - [EmoneyPaymentProcessingOutput.UserCanceledFatalError] who holds
 *    [PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.CardReaderRemoved]
 */
internal object CardReaderRemovedHandler :
  (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    eventHandler.setOutput(
      EmoneyPaymentProcessingOutput.UserCanceledFatalError(
        reason = PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.CardReaderRemoved
      )
    )
  }
}
