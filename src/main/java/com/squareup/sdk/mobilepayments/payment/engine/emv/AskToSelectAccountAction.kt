/*
 * Puts the workflow into AccountSelection with the accounts the reader offered, keeping the
 * current payment interaction and failed-first-attempt flag. AccountSelectedEventHandler later
 * resolves an index against this list. Unlike the PIN action, it accepts any InPayment state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.PaymentAccountType
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.workflow1.WorkflowAction

internal class AskToSelectAccountAction(
    private val accounts: List<PaymentAccountType>
) : Function2<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, InPayment, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
        currentState: InPayment
    ) {
        // An empty list fails with IllegalStateException before the state changes, since no later
        // index could ever select an account.
        check(accounts.isNotEmpty()) {
            "Account options list is empty"
        }

        updater.state = AccountSelection(
            emvPaymentInteraction = currentState.emvPaymentInteraction,
            firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed,
            accounts = accounts
        )
    }
}
