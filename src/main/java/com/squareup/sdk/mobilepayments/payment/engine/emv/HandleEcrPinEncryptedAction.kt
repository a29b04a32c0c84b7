/*
 * Completes ECR PIN entry when the reader sends the encrypted PIN block. It builds a
 * HieroglyphPinData from the event's PIN fields together with the sealed ticket and nonce of the
 * PAN data held in the EcrPinEntry state. It then has the factory start server authorization with
 * both PAN and PIN details. It depends on EcrPinEntry already holding the PAN data set by the PAN
 * or animation step.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.workflow1.WorkflowAction

internal class HandleEcrPinEncryptedAction(
  private val ecrPinEncrypted: PaymentInteractionEvent.EcrPinEncrypted,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, EcrPinEntry) -> Unit {
  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: EcrPinEntry
  ) {
    // The sealed ticket and the nonce come from the earlier PAN event stored in the state. The PIN
    // block, its HMAC and the pseudoPanblock come from this PIN event.
    val hieroglyphPinData = HieroglyphPinData(
      ecrPinEncrypted.encryptedPinblock,
      ecrPinEncrypted.hmacPinblock,
      currentState.encryptedPanData.sealedTicket,
      currentState.encryptedPanData.nonce,
      ecrPinEncrypted.pseudoPanblock
    )

    with(factory) { updater.doAuthorizeWithServer(
      emvPaymentInteraction = currentState.emvPaymentInteraction,
      emvAuthRequest = currentState.emvAuthRequest,
      firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed,
      ecrPaymentDetails = EcrPaymentDetails(
        currentState.encryptedPanData,
        hieroglyphPinData
      )
    ) }
  }
}
