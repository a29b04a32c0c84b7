/*
 * Records a successful server authorization by moving from AuthorizingWithServer to
 * CompletingWithCard. The new state keeps the interaction, failed-attempt flag, card-presence flag
 * and input method, and it adds the payment result. If the payment was still cancelable, the
 * action also emits PaymentNoLongerCancelable.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.workflow1.WorkflowAction

internal class SendSuccessfulPaymentAuthToCardreaderAction(
  val result: CreatePaymentResult.SuccessfulPayment
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment.AuthorizingWithServer
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: EmvWorkflowState.InPayment.AuthorizingWithServer
  ) {
    updater.state = EmvWorkflowState.InPayment.CompletingWithCard(
        currentState.emvPaymentInteraction,
        currentState.firstPaymentAttemptFailed,
        currentState.emvAuthRequest.cardPresenceRequired,
        result,
        currentState.inputMethod
    )
    // A payment that was already not cancelable emits nothing, so this event is sent only when
    // cancelability changes from true to false.
    if (currentState.isCancelable) {
      // Once we authorize this payment, it is no longer cancelable.
      updater.setOutput(EmvWorkflowOutput.Event.PaymentNoLongerCancelable)
    }
  }
}
