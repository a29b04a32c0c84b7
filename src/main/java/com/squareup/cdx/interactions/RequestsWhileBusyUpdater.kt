/*
 * Decides what happens to a new interaction request that arrives while the workflow is Busy. A TMN
 * request during a TMN payment replaces the payment with Idle. With the
 * AcceptInteractionRequestWhileCancelling flag on, a request made during cancellation is queued as
 * the single pending request. Every other case rejects the request with ErrorStartingInteraction.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.AcceptInteractionRequestWhileCancelling
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.workflow1.WorkflowAction
import com.squareup.featureflags.isEnabled
import logcat.LogPriority
import logcat.logcat
import java.util.UUID

internal class RequestsWhileBusyUpdater(
  val interaction: RealCardreaderInteraction,
  val workflow: InteractionWorkflow,
) : (WorkflowAction<in Unit, InteractionState, Unit>.Updater, InteractionState.Busy) -> Unit {
  override fun invoke(
    updater: WorkflowAction<in Unit, InteractionState, Unit>.Updater,
    currentState: InteractionState.Busy
  ) {
    if (interaction is TmnPaymentInteraction && currentState is InteractionState.Busy.InTmnPayment) {
      // Cancel the running TMN payment and go idle.
      val activeReader = currentState.interaction.activeReader as Cardreader.Connected.ConnectedSmart?
      activeReader?.sendMessage(PaymentFeatureMessage.CancelPayment)

      // The readers are read from the state before it is replaced, so the reader list carries over
      // into Idle, which gets a new random UUID string.
      updater.state = InteractionState.Idle(updater.state.readers, UUID.randomUUID().toString())
    } else if (workflow.featureFlagsClient.isEnabled(AcceptInteractionRequestWhileCancelling)) {
      when (val cancellingInteractionState = currentState.cancellingInteractionState) {
        // The first request seen during cancellation is stored as pending instead of being
        // rejected.
        CancellingInteractionState.CancellingWithoutPendingRequests -> updater.state =
          currentState.copyWithCancellingInteractionState(CancellingInteractionState.CancellingWithPendingRequest(interaction))
        is CancellingInteractionState.CancellingWithPendingRequest -> {
          // Only one request is kept pending. With three requests during one cancellation, the
          // first two each get this error and the third waits.
          val priorPending = cancellingInteractionState.pendingInteraction
          priorPending.publishInteractionEvent(
              InteractionEvent.FatalError.ErrorStartingInteraction(
                  Readiness.NotReady.InPayment
              )
          ) // We don't send a response to the first pending interaction, we just send an error to it's client.
          updater.state = currentState.copyWithCancellingInteractionState(
              CancellingInteractionState.CancellingWithPendingRequest(interaction)
          )
        }
        // With no cancellation underway the request is refused, just as when the flag is off.
        CancellingInteractionState.NotCancelling ->{
          updater.logcat(LogPriority.INFO) { "interaction but busy" }
          interaction.publishInteractionEvent(
            InteractionEvent.FatalError.ErrorStartingInteraction(
              Readiness.NotReady.InPayment
            )
          )
        }
      }
    } else {
      updater.logcat(LogPriority.INFO) { "interaction but busy" }
      interaction.publishInteractionEvent(
        InteractionEvent.FatalError.ErrorStartingInteraction(
          Readiness.NotReady.InPayment
        )
      )
    }
  }

}
