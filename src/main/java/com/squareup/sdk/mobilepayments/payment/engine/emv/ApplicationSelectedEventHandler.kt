/*
 * Turns the user's pick from an offered list of EMV applications into a reader command and a state
 * change. When the workflow is in ApplicationSelection, the numeric argument indexes the stored
 * applications, the chosen one is sent to the payment interaction as ChooseApplication, and the
 * state moves to AuthorizingWithCard. In any other state nothing changes, and the event is passed
 * to receiver.onLogUnsafeEvent with the expected state class.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCard
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class ApplicationSelectedEventHandler(
    private val name: String,
    private val receiver: EmvActionFactory,
    private val outer: EmvActionFactory
) : Function2<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
        arg: Any
    ) {
        val state = updater.state as? ApplicationSelection
        if (state != null) {
            // The argument must be a Number and is truncated to Int, so 0L or 0.7 both select
            // index 0; a non-number throws ClassCastException.
            val applicationIndex = (arg as Number).toInt()
            // An out-of-range index throws IndexOutOfBoundsException before any action is sent,
            // leaving the state as it was.
            val application = state.applications[applicationIndex]
            logcat("EmvWorkflow", LogPriority.INFO) { "AuthorizingWithCard: Applications #$applicationIndex selected" }
            state.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.ChooseApplication(application))
            // The interaction and failed-first-attempt flag carry over unchanged, so authorization
            // continues on the same interaction.
            updater.state = AuthorizingWithCard(
                emvPaymentInteraction = state.emvPaymentInteraction,
                firstPaymentAttemptFailed = state.firstPaymentAttemptFailed
            )
        } else {
            receiver.onLogUnsafeEvent(name, ApplicationSelection::class, updater.state)
        }
    }
}
