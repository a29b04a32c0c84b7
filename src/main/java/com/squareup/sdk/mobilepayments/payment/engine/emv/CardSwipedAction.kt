/*
 * Reports a successful swipe as the workflow result. In WaitingForReaderToReconnect,
 * WaitingForSwipesOnly or any InPayment state, it sets a CardSwiped output with the swipe data and
 * the fallback type given at construction, and leaves the state untouched. In any other state no
 * output is set, and the event goes to outer.onLogUnsafeEvent under the name cardSwiped.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.workflow1.WorkflowAction

internal class CardSwipedAction(
    private val swipe: SwipeEvent.SuccessfulSwipe,
    private val fallbackType: CreatePaymentParameters.FallbackType,
    private val outer: EmvActionFactory
) : Function1<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        // InPayment matches all of its subtypes, so a swipe during a chip or tap flow, such as
        // PinEntry or AuthorizingWithCard, still yields the swipe result.
        when (updater.state) {
            is WaitingForReaderToReconnect, is WaitingForSwipesOnly, is InPayment -> {
                updater.setOutput(Result.CardSwiped(swipe, fallbackType))
            }
            else -> {
                outer.onLogUnsafeEvent("cardSwiped", updater.state)
            }
        }
    }
}
