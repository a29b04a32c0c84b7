/*
 * Moves the EMV workflow into EcrPinRequired, carrying over the payment interaction and the
 * first-attempt-failed flag.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction

internal object EcrPinRequiredAction :
  (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, InPayment) -> Unit {

  /**
   * Only WaitingForCard and ActionRequired are accepted. Any other InPayment state is left
   * unchanged and nothing is logged, unlike the handlers that report unexpected states.
   */
  override fun invoke(
    scope: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: InPayment
  ) {
    // go to EcrPinRequired state
    when (currentState) {
      is InPayment.WaitingForCard,
      is InPayment.ActionRequired -> {
        scope.state = InPayment.EcrPinRequired(
          emvPaymentInteraction = currentState.emvPaymentInteraction,
          firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed
        )
      }

      else -> Unit
    }
  }
}
