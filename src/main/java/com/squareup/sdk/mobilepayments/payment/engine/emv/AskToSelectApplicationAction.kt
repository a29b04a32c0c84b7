/*
 * Puts the workflow into ApplicationSelection with the EMV applications the reader offered,
 * keeping the current payment interaction and failed-first-attempt flag.
 * ApplicationSelectedEventHandler later resolves an index against this list. It accepts any
 * InPayment state without checking which one.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.EmvApplication
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.workflow1.WorkflowAction

internal class AskToSelectApplicationAction(
    private val applications: List<EmvApplication>
) : Function2<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, InPayment, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
        currentState: InPayment
    ) {
        // An empty list fails with IllegalStateException before the state changes, since no later
        // index could ever select an application.
        check(applications.isNotEmpty()) {
            "Application options list is empty"
        }

        updater.state = ApplicationSelection(
            emvPaymentInteraction = currentState.emvPaymentInteraction,
            firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed,
            applications = applications
        )
    }
}
