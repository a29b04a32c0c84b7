/*
 * Moves the payment into PIN entry when a PIN is requested. From AuthorizingWithCard,
 * WaitingForCard or ActionRequired, it builds a PinEntry state that keeps the current payment
 * interaction and failed-first-attempt flag and adds the card description, the skip permission and
 * the final-attempt flag. It then emits a cancelable CollectingPin event. Any other InPayment
 * state is left as it is and reported through outer.onLogUnsafeEvent under the name askToEnterPin.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ActionRequired
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.workflow1.WorkflowAction

internal class AskToEnterPinAction(
    private val cardDescription: CardDescription,
    private val canSkip: Boolean,
    private val finalPinAttempt: Boolean,
    private val outer: EmvActionFactory
) : Function2<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, InPayment, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
        currentState: InPayment
    ) {
        if (currentState is AuthorizingWithCard || currentState is WaitingForCard || currentState is ActionRequired) {
            // The input method is read from the state before it is replaced: a PIN request while
            // still in WaitingForCard reports CONTACTLESS, and one from AuthorizingWithCard or
            // ActionRequired reports CHIP.
            val inputMethod =
                if (currentState is WaitingForCard) InputMethod.CONTACTLESS else InputMethod.CHIP

            updater.state = PinEntry(
                emvPaymentInteraction = currentState.emvPaymentInteraction,
                firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed,
                cardDescription = cardDescription,
                canSkip = canSkip,
                finalPinAttempt = finalPinAttempt
            )

            // The event is always cancelable, whether or not canSkip or finalPinAttempt is set,
            // and it goes out through the same updater right after the state change.
            updater.setOutput(Event.CollectingPin(
                inputMethod = inputMethod,
                isCancelable = true
            ))
        } else {
            outer.onLogUnsafeEvent("askToEnterPin", currentState)
        }
    }
}
