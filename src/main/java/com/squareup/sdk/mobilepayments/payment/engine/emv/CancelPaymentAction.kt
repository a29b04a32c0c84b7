/*
 * Ends the EMV flow with a Canceled result carrying the given reason, in whatever state the
 * workflow is in. The offline flag is read from the workflow props when the action runs, so it
 * reflects whether this payment is being processed offline.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result
import com.squareup.workflow1.WorkflowAction

internal class CancelPaymentAction(
    private val reason: PaymentEngineOutput.Result.Canceled.CanceledReason
) : Function1<WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Unit> {

    override fun invoke(
        updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        updater.setOutput(Result.Canceled(
            reason = reason,
            offlineMode = updater.props.processOffline
        ))
    }
}
