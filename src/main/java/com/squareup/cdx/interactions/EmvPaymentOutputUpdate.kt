package com.squareup.cdx.interactions

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cdx.payment.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.payment.EmvCardreaderPaymentOutput
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.findReader
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority
import logcat.logcat

/**
 * We are executing this lambda every time a payment sub-workflow produces an output,
 * it is either an interaction event, or cancel requested.
 *
 * A cancel request marks the payment as cancelling. An interaction event may update the
 * active reader of the interaction, is published to the interaction, and narrows down the
 * reader workflows that are still running; readers dropped from that list get their
 * payment cancelled.
 */
internal class EmvPaymentOutputUpdate(
  private val emvPaymentOutput: EmvCardreaderPaymentOutput,
  private val interactionWorkflow: InteractionWorkflow,
  private val workflow: CardreaderEmvPaymentWorkflow
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InEmvPayment) -> Unit {
  /**
   * Runs once for each output of the payment sub-workflow owned by this reader's workflow, and
   * only while the state is InEmvPayment.
   */
  override fun invoke(
    safeAction: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: InteractionState.Busy.InEmvPayment
  ) {
    safeAction.logcat(LogPriority.INFO) { "child output: $emvPaymentOutput" }
    when (emvPaymentOutput) {
      EmvCardreaderPaymentOutput.CancelRequested -> safeAction.state =
        currentState.copy(
          cancellingState = CancellingInteractionState.CancellingWithoutPendingRequests
        )
      is EmvCardreaderPaymentOutput.InteractionEvent -> {
        val event = emvPaymentOutput.event
        // A card counts as present on a presence change reporting true, or on an auth or PIN
        // request, since both need a card inserted.
        val cardPresent = when (event) {
          is PaymentInteractionEvent.CardPresenceChanged -> event.present
          is PaymentInteractionEvent.Request.EmvAuthRequest,
          is PaymentInteractionEvent.Request.PinRequest -> true
          else -> false
        }

        // The reader of this workflow becomes the active one when a card is present
        // or it is the only reader taking part in the payment.
        if (cardPresent || currentState.readerWorkflows.size == 1) {
          // When no reader matches this workflow's identifier, the only connected reader is used;
          // with zero or several readers the active reader becomes null.
          val currentCardreadersState = interactionWorkflow.cardreaders.currentCardreadersState
          currentState.interaction.activeReader =
            currentCardreadersState.allCardreaders
              .firstOrNull { reader ->
                reader.identifier == workflow.identifier
              } ?: currentCardreadersState.allCardreaders
              .singleOrNull()
        }

        // A fatal error or a result ends this reader's part in the payment.
        val isEndEvent = event is InteractionEvent.FatalError || event is PaymentInteractionEvent.Result

        // A present card pins the payment to this reader alone. An end event drops this reader, so
        // with two readers the other one keeps running. Any other event leaves the list unchanged.
        val newReaders = when {
          cardPresent -> listOf(workflow)
          isEndEvent -> currentState.readerWorkflows - workflow
          else -> currentState.readerWorkflows
        }

        // publish the event when it's not an end event for a multi-reader payment
        if (!isEndEvent || currentState.readerWorkflows.size == 1) {
          // For a multi-reader payment an end event from one reader is not published, because the
          // remaining readers may still finish it.
          currentState.interaction.publishEvent(event)
        }

        when {
          // Empty only after an end event from the last tracked reader, so the interaction moves
          // on to the next pending one or to idle.
          newReaders.isEmpty() -> {
            // End of cardreader interactions
            safeAction.logcat(LogPriority.INFO) { "payment completed" }
            interactionWorkflow.startPendingInteractionOrIdle(safeAction)
          }
          else -> {
            // Cancel the payment on every reader that is no longer tracked.
            (currentState.readerWorkflows - newReaders)
              .forEach { cardreaderEmvPaymentWorkflow ->
                interactionWorkflow.cardreaders.state().findReader(cardreaderEmvPaymentWorkflow.identifier)
                  ?.sendMessage(PaymentFeatureMessage.CancelPayment)
              }

            // The narrowed list is stored after the cancels are sent, so dropped readers are never
            // tracked again.
            safeAction.state = currentState.copy(readerWorkflows = newReaders)
          }

        }
      }
    }
  }
}
