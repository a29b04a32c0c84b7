/*
 * Completes regular EMV PIN entry. In PinEntry state it tells the payment interaction to submit
 * the PIN block, then moves to AuthorizingWithCard, keeping the interaction and the
 * first-attempt-failed flag. In any other state it only reports the unexpected event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class EmvPinSubmittedHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val owner: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    scope: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    (scope.state as? InPayment.PinEntry)?.let { currentState ->
      logcat(LogPriority.INFO, "EmvWorkflow") { "AuthorizingWithCard: PIN block submitted" }
      // The action carries no PIN data here, unlike the ECR path, which sends the collected digits
      // itself.
      currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.SubmitPinBlock)
      scope.state = InPayment.AuthorizingWithCard(
        emvPaymentInteraction = currentState.emvPaymentInteraction,
        firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed
      )
    } ?: receiver.onLogUnsafeEvent(name, InPayment.PinEntry::class, scope.state)
  }
}
