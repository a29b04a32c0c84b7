/*
 * Handles a reader report that a card action is needed, from any InRefund state. Any action other
 * than None is turned into a retryable reader error through EmvRefundActionFactory. The state then
 * moves to WaitingForCardAction with that error and the same interaction. None only logs and
 * leaves the state as it is, waiting for the next reader event. Outside InRefund the report is
 * logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForCardAction
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/**
 * Output handler run when a card action is required.
 */
internal class HandleCardActionRequiredRefundAction(
    private val actionFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
    private val name: String,
    private val cardAction: CardAction,
    private val emvRefundActionFactory: EmvRefundActionFactory,
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(outputHandler: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    val safeUpdater = SafeUpdater(
        InRefund::class.java,
        outputHandler
    )
    val updater = if (safeUpdater.isSafe()) safeUpdater else null
    val output = if (updater != null) {
      // None needs no user action, so it produces no state change and no error.
      if (cardAction != CardAction.None) {
        // The conversion is an extension function that is a member of EmvRefundActionFactory, so
        // it is only callable inside with(emvRefundActionFactory).
        val errorReason = with(emvRefundActionFactory) { cardAction.toRetryableReaderErrorReason() }

        updater.apply { state = 
            WaitingForCardAction(
                emvPaymentInteraction = updater.currentState.emvPaymentInteraction,
                readerError = errorReason
            )
         }
      } else {
        // The logcat call returns Unit, so this branch still counts as handled and the
        // unsafe-event log below is skipped.
        logcat("EmvRefundActionFactory", LogPriority.DEBUG) { "CardAction.None received. Waiting for next reader event" }
      }
    } else null

    output ?: actionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
