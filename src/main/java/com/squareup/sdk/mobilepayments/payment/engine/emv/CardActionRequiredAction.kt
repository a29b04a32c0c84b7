package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.workflow1.WorkflowAction

internal class CardActionRequiredAction(
    private val message: PaymentInteractionEvent.Request.CardActionRequired,
    private val outer: EmvActionFactory
) : Function1<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        when (val state = updater.state) {
            is WaitingForCard -> {
                // While waiting for a card, only UseChipReader is acted on, by asking for the card
                // to be inserted; every other standard message is ignored.
                when (message.standardMessage) {
                    PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader -> {
                        with(outer) { updater.doShowRetryableReaderError(RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired) }
                    }
                    else -> {
                        // Don't do anything
                    }
                }
            }
            is AuthorizingWithCard -> {
                // Treated as a retryable reader error.
                with(outer) { updater.doShowRetryableReaderError(RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth) }
            }
            is CompletingWithCard -> {
                // If card presence is required, then we need to show a retryable reader error
                if (state.cardPresenceRequired) {
                    // Here a removed card only matters when the completing state requires the card
                    // to stay present.
                    with(outer) { updater.doShowRetryableReaderError(RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth) }
                }
                // If card presence is not required, then we just ignore.
            }
            is AuthorizingWithServer -> {
                // If card presence is required, then we need to show a retryable reader error
                if (state.emvAuthRequest.cardPresenceRequired) {
                    // For server authorization the presence requirement is read from the pending
                    // auth request.
                    with(outer) { updater.doShowRetryableReaderError(RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth) }
                }
                // If card presence is not required, then we just ignore.
            }
            else -> {
                // Any other state is treated like a retryable error.
                with(outer) { updater.doShowRetryableReaderError(RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth) }
            }
        }
    }
}
