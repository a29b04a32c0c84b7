/*
 * Emits the successful EMV result once the payment is approved. Only in FinishingWithServer or
 * CompletingWithCard does it set an EmvPaymentSuccess output, built from the Connect payment (also
 * converted with toPayment), the reader type, the reader's signature request and the issuer's
 * signature request read from the payment. The state is never changed, and in every other state
 * the action does nothing.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.FinishingWithServer
import com.squareup.sdk.mobilepayments.services.payment.issuerRequestsSignature
import com.squareup.sdk.mobilepayments.services.payment.toPayment
import com.squareup.workflow1.WorkflowAction

internal class ApproveAction(
    private val connectPayment: Payment,
    private val readerType: CardreaderType,
    private val readerRequestsSignature: Boolean
) : Function1<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        // Unlike the selection handlers, a state mismatch here is silently ignored rather than
        // reported.
        when (updater.state) {
            is FinishingWithServer, is CompletingWithCard -> {
                // The two signature flags come from different sources, so the consumer can tell
                // whether the reader, the issuer, or both asked for a signature.
                updater.setOutput(Result.EmvPaymentSuccess(
                    payment = connectPayment.toPayment(),
                    connectPayment = connectPayment,
                    readerType = readerType,
                    readerRequestsSignature = readerRequestsSignature,
                    issuerRequestsSignature = connectPayment.issuerRequestsSignature()
                ))
            }
            else -> Unit
        }
    }
}
