/*
 * Moves an in-progress card payment to CompletingWithCardOffline and carries the reader's auth
 * request forward. The state changes only when the workflow is in AuthorizingWithCard or
 * WaitingForCard. In any other state the call does nothing.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.workflow1.WorkflowAction

internal class SendEmptyPaymentAuthToCardreaderAction(
  private val emvAuthRequest: PaymentInteractionEvent.Request.EmvAuthRequest
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: EmvWorkflowState.InPayment
  ) {
    // The guard tests updater.state, while the interaction and the failed-attempt flag are copied
    // from the currentState argument.
    if (updater.state is EmvWorkflowState.InPayment.AuthorizingWithCard ||
        updater.state is EmvWorkflowState.InPayment.WaitingForCard) {
      updater.state = EmvWorkflowState.InPayment.CompletingWithCardOffline(
          currentState.emvPaymentInteraction,
          currentState.firstPaymentAttemptFailed,
          if (emvAuthRequest.contactless) InputMethod.CONTACTLESS else InputMethod.CHIP,
          emvAuthRequest
      )
    }
  }
}
