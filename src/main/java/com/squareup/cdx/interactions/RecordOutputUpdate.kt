/*
 * Applies one output of a record sub-workflow to an InRecord state. The output, the emitting
 * workflow and the interaction workflow are fixed at construction, and invoke acts on whatever
 * updater and state it is handed.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cdx.payment.findReader
import com.squareup.cdx.record.CardreaderRecordOutput
import com.squareup.cdx.record.CardreaderRecordWorkflow
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/**
 * Handles an output of a record sub-workflow: a cancel request marks the record as
 * cancelling, an interaction event cancels the other readers, is published to the
 * interaction and ends the record.
 */
internal class RecordOutputUpdate(
  private val recordOutput: CardreaderRecordOutput,
  private val workflow: CardreaderRecordWorkflow,
  private val interactionWorkflow: InteractionWorkflow
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InRecord) -> Unit {

  override fun invoke(
    safeAction: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: InteractionState.Busy.InRecord
  ){
    safeAction.logcat(LogPriority.INFO) { "child output: $recordOutput" }
    // Take an interaction event with readers A, B and C, where B emitted it. A and C are sent
    // CancelPayment, and readers that findReader cannot find are skipped. Then the event is
    // published and the interaction moves on, however many readers remained.
    when (recordOutput) {
      // A cancel request only changes cancellingState, so readerWorkflows and the interaction stay
      // as they are.
      CardreaderRecordOutput.CancelRequested -> safeAction.state =
        currentState.copy(
          cancellingState = CancellingInteractionState.CancellingWithoutPendingRequests
        )
      is CardreaderRecordOutput.InteractionEvent -> {

        (currentState.readerWorkflows - workflow)
          .forEach { cardreaderEmvPaymentWorkflow ->
            interactionWorkflow.cardreaders.state().findReader(cardreaderEmvPaymentWorkflow.identifier)
              ?.sendMessage(PaymentFeatureMessage.CancelPayment)
          }

        // The event is published through currentState, which was captured before
        // startPendingInteractionOrIdle receives the updater and may replace its state.
        currentState.interaction.publishEvent(recordOutput.event)
        interactionWorkflow.startPendingInteractionOrIdle(safeAction)

      }
    }
  }
}
