package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Action to re-establish the secure session and output an InvalidHieroglyphKey fatal error.
 * The secure session is retried on the active reader if it is the embedded reader, otherwise
 * on the first embedded reader found.
 *
 * In the unsafe case, the event will be logged.
 */
internal class EmvRefundActionFactoryRequestSecureSessionAndOutputFatalErrorSafeRefundAction(
  private val workflowFactory: WorkflowActionFactory<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val emvRefundFactory: EmvRefundActionFactory
) : (WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<RefundParameters, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, updater)
      .takeIf { it.isSafe() }
      ?.apply {
        // The active reader is preferred only when it is embedded; a reader of any other kind, or
        // none, falls back to the search below.
        var embeddedReader = currentState.emvPaymentInteraction.activeReader
        embeddedReader = when (
          embeddedReader?.identifier is
          CardreaderIdentifier.EmbeddedCardreaderIdentifier
        ) {
          true -> embeddedReader
          else -> emvRefundFactory.cardreaders.currentCardreadersState.allCardreaders.find {
            it.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier
          }
        }
        val embeddedIdentifier: CardreaderIdentifier? = embeddedReader?.identifier
        // The retry is requested before the fatal error is output, so it is asked for even though
        // this refund ends with an error.
        emvRefundFactory.cardreaders.retrySecureSession(embeddedIdentifier)
        setOutput(
          EmvRefundWorkflowOutput.EmvRefundFatalError(RefundFatalErrorReason.InvalidHieroglyphKey)
        )
      }
      ?: workflowFactory.logUnsafeEvent(name, updater.state)
  }
}
