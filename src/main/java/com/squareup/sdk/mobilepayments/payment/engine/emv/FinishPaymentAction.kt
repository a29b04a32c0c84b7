/*
 * Moves an EMV payment from CompletingWithCard to FinishingWithServer once the reader reports that
 * the card approved it. The interaction and the first-attempt-failed flag are copied from the
 * current state. The approval data and the signature request come from the reader message. The
 * autoComplete flag and the server's success result come from the constructor. Callers may apply
 * it only while the state is CompletingWithCard, since that is the type of its second parameter.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.FinishingWithServer
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.workflow1.WorkflowAction

internal class FinishPaymentAction(
  private val message: PaymentInteractionEvent.Result.PaymentApprovedByCard,
  private val autoComplete: Boolean,
  private val successResult: CreatePaymentResult.SuccessfulPayment
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, CompletingWithCard) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: CompletingWithCard
  ) {
    // toByteArray turns the reader's approval data into the raw bytes that FinishingWithServer
    // stores. Whether a signature is needed is taken from the reader message, not from the
    // server's success result.
    updater.state = FinishingWithServer(
        emvPaymentInteraction = currentState.emvPaymentInteraction,
        firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed,
        autoComplete = autoComplete,
        successResult = successResult,
        emvDataFromReader = message.data.toByteArray(),
        readerRequestsSignature = message.signatureRequested
    )
  }
}
