/*
 * Submits the collected ECR PIN for encryption. In EcrPinEntry state it logs the submission and
 * sends an EncryptEcrPin action built from the PIN digits and the pseudo PAN block of the
 * encrypted PAN data. Otherwise it reports the unexpected state through the receiver.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/** This stateHandler sends the entered ECR pin digits to be encrypted. */
internal class EcrPinSubmittedHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val owner: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    scope: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    (scope.state as? InPayment.EcrPinEntry)?.let { currentState ->
      logcat(LogPriority.INFO, "EmvWorkflow") { "Authorizing: ECR PIN block submitted" }
      // The state is left as it is, so the PIN digits remain in EcrPinEntry after this call, and
      // the same array reference is passed in the action.
      currentState.emvPaymentInteraction.sendAction(
        EmvPaymentInteractionAction.EncryptEcrPin(
          pinblock = currentState.pinDigits,
          pseudoPanblock = currentState.encryptedPanData.pseudoPanblock
        )
      )
    } ?: receiver.onLogUnsafeEvent(name, InPayment.EcrPinEntry::class, scope.state)
  }
}
