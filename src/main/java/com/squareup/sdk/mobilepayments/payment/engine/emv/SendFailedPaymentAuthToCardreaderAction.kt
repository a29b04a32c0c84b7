/*
 * Handles a failed server authorization by moving from AuthorizingWithServer to ActionRequired.
 * The new state carries the server's auth data array as is, together with the interaction, the
 * input method and the card-presence flag taken from the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

internal class SendFailedPaymentAuthToCardreaderAction(
  val authDataFromServer: ByteArray
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment.AuthorizingWithServer
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: EmvWorkflowState.InPayment.AuthorizingWithServer
  ) {
    // The second argument is a fixed true and is not copied from currentState. The state is
    // replaced without any check of updater.state.
    updater.state = EmvWorkflowState.InPayment.ActionRequired(
        currentState.emvPaymentInteraction,
        true,
        authDataFromServer,
        currentState.inputMethod,
        currentState.emvAuthRequest.cardPresenceRequired
    )
  }
}
