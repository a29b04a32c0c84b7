/*
 * Turns the user's pick from an offered account list into a reader command and a state change.
 * When the workflow is in AccountSelection, the numeric argument indexes the stored accounts, the
 * chosen account is sent to the payment interaction as ChooseAccount, and the state moves to
 * AuthorizingWithCard. In any other state nothing changes, and the event is passed to
 * receiver.onLogUnsafeEvent along with the expected state class.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCard
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class AccountSelectedEventHandler(
    private val name: String,
    private val receiver: EmvActionFactory,
    private val outer: EmvActionFactory
) : Function2<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
        arg: Any
    ) {
        val state = updater.state as? AccountSelection
        if (state != null) {
            // The argument must be a Number and is truncated to Int, so 1L or 1.9 both select
            // index 1; a non-number throws ClassCastException.
            val accountIndex = (arg as Number).toInt()
            // An index outside 0 until accounts.size throws IndexOutOfBoundsException before any
            // action is sent or the state is changed.
            val account = state.accounts[accountIndex]
            logcat("EmvWorkflow", LogPriority.INFO) { "AuthorizingWithCard: Account #$accountIndex selected" }
            state.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.ChooseAccount(account))
            // The same interaction object and failed-first-attempt flag carry over, so later steps
            // keep using the interaction that just received the choice.
            updater.state = AuthorizingWithCard(
                emvPaymentInteraction = state.emvPaymentInteraction,
                firstPaymentAttemptFailed = state.firstPaymentAttemptFailed
            )
        } else {
            receiver.onLogUnsafeEvent(name, AccountSelection::class, updater.state)
        }
    }
}
