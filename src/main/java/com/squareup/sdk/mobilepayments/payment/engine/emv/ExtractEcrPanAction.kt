/*
 * Starts ECR PAN extraction from the card. In EcrPinRequired or WaitingForCard state it sends the
 * auth request bytes to the payment interaction as an ExtractEcrPan action, then moves to
 * WaitingForEncryptedEcrPan and records whether a PIN will be needed. Any other state is logged as
 * unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction

/** This state is responsible for sending [EmvPaymentInteractionAction.ExtractEcrPan]
 * and then waiting for the encrypted pan.
 * */
internal class ExtractEcrPanAction(
  private val emvAuthRequest: EmvAuthRequest,
  private val owner: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, InPayment) -> Unit {

  override fun invoke(
    scope: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: InPayment
  ) {
    // Computed once so the same answer drives both the entry check and the pinRequired flag:
    // coming from EcrPinRequired gives true, and coming from WaitingForCard gives false.
    val isEcrPinRequired = currentState is InPayment.EcrPinRequired

    if (isEcrPinRequired || currentState is InPayment.WaitingForCard) {
      // send extractEcrPan action to firmware
      currentState.emvPaymentInteraction.sendAction(
        EmvPaymentInteractionAction.ExtractEcrPan(emvAuthRequest.requestData.toByteArray())
      )

      // go to WaitingForEncryptedEcrPan state and remove the request data
      scope.state = InPayment.WaitingForEncryptedEcrPan(
        emvPaymentInteraction = currentState.emvPaymentInteraction,
        firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed,
        pinRequired = isEcrPinRequired,
        emvAuthRequest = emvAuthRequest.copy(requestData = listOf())
      )
    } else {
      // Uses the overload that takes an event name string instead of an expected state class.
      owner.onLogUnsafeEvent("extractEcrPan", scope.state)
    }
  }
}
