/*
 * Applies one output from the Apple VAS child workflow to an InAppleVas state. A cancel request
 * marks the state as cancelling with nothing queued. An interaction event ends the VAS step and
 * hands control back to the parent workflow, and any other output leaves the state unchanged.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cdx.loyalty.CardreaderAppleVasOutput
import com.squareup.cdx.loyalty.CardreaderAppleVasWorkflow
import com.squareup.cdx.payment.findReader
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

internal class AppleVasOutputUpdater(
  val appleVasOutput: CardreaderAppleVasOutput,
  val cardreaderAppleVasWorkflow: CardreaderAppleVasWorkflow,
  val workflow: InteractionWorkflow
): (WorkflowAction<in Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InAppleVas) -> Unit {

  override fun invoke(
    updater: WorkflowAction<in Unit, InteractionState, Unit>.Updater,
    currentState: InteractionState.Busy.InAppleVas
  ) {
    updater.logcat(LogPriority.INFO) {"child output: $appleVasOutput" }
    if (appleVasOutput == CardreaderAppleVasOutput.CancelRequested) {
      updater.state = currentState.copy(
          cancellingInteractionState = CancellingInteractionState.CancellingWithoutPendingRequests
      )
    }
    else if (appleVasOutput is CardreaderAppleVasOutput.InteractionEvent)
    // Cancel the other readers, emit the result to the client, then start a pending interaction or go idle
    {
      // Only readers other than the one behind this VAS workflow get CancelPayment, and a reader
      // that findReader cannot locate is skipped by the null-safe call.
      currentState.readerWorkflows.minus(cardreaderAppleVasWorkflow).forEach {
        workflow.cardreaders.state().findReader(it.identifier)?.sendMessage(PaymentFeatureMessage.CancelPayment)
      }
      currentState.interaction.publishResult(appleVasOutput.event)
      // This runs after the result is published, so the client sees the event before the next
      // interaction can start.
      workflow.startPendingInteractionOrIdle(updater)
    }
  }

}
