/*
 * Reacts to a reader's payment termination while the refund is in any InRefund state. Finishing is
 * treated as success and outputs its destination Id. Any other InRefund state first cancels the
 * EMV payment interaction. It then drops back to WaitingForReader only for an NFC timeout while
 * waiting for a dip or tap; otherwise it outputs a TerminatedByReader fatal error carrying
 * terminatedReason and cardAction, which may be null. States outside InRefund are only logged
 * through logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader.WaitingForReaderReason
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * An action that, in the safe condition, handles [PaymentTerminated] received within the
 * InRefund state. In the Finishing state the destination Id is output. Otherwise the EMV
 * payment interaction is canceled; an NFC timeout while waiting for a dip or tap restarts
 * the interaction, any other termination outputs a TerminatedByReader fatal error.
 *
 * In the unsafe case, the event will be logged.
 */
internal class EmvRefundActionFactoryHandlePaymentTerminatedSafeRefundAction(
  private val workflowFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val emvRefundFactory: EmvRefundActionFactory,
  private val terminatedReason: PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason,
  private val cardAction: CardAction?
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    // The safe check uses the InRefund base class, so every InRefund subtype, Finishing included,
    // passes it.
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, updater)
      .takeIf { it.isSafe() }
      ?.apply {
        when (currentState) {
          is Finishing -> {
            logcat("EmvRefundActionFactory") { "PaymentTerminated handled within Finishing state" }
            // Finishing skips cancelEmvPaymentInteraction, and the destination Id it already holds
            // becomes the output.
            setOutput(EmvRefundWorkflowOutput.EmvRefundDestinationId((currentState as Finishing).destinationId))
          }
          else -> {
            // Cancel runs before the reason is checked, so it happens on both the restart path and
            // the fatal-error path.
            emvRefundFactory.cancelEmvPaymentInteraction(currentState)
            when (terminatedReason) {
              TerminatedReason.NfcTimeout -> {
                // An NFC timeout in another state, for example AuthorizingWithChipCard, still ends
                // in the fatal error below.
                when (currentState) {
                  is WaitingForDipOrTap -> {
                    logcat("EmvRefundActionFactory", DEBUG) { "NFC timed out - restarting EMV interaction" }
                    // This is only a state change with no output, so the workflow keeps running,
                    // and the NfcTimedOut reason travels with the new state.
                    state = WaitingForReader(
                      WaitingForReaderReason.NfcTimedOut
                    )
                  }
                  else -> setOutput(
                    EmvRefundWorkflowOutput.EmvRefundFatalError(
                      RefundFatalErrorReason.TerminatedByReader(
                        terminatedReason,
                        cardAction
                      )
                    )
                  )
                }
              }
              else -> setOutput(
                EmvRefundWorkflowOutput.EmvRefundFatalError(
                  RefundFatalErrorReason.TerminatedByReader(
                    terminatedReason,
                    cardAction
                  )
                )
              )
            }
          }
        }
      }
      ?: workflowFactory.logUnsafeEvent(name, updater.state)
  }
}
