/*
 * Handles a cancel request that arrives while the interaction workflow is Busy. For either cancel
 * action, the client hears that the interaction could not start because a payment is in progress.
 * The state is then marked as cancelling with no queued request.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction

internal class CancelPendingInteractionUpdate(
  val interactionAction: InteractionActionApi,
  val interaction: RealCardreaderInteraction
) : (WorkflowAction<in Unit, InteractionState, Unit>.Updater, InteractionState.Busy) -> Unit {
  override fun invoke(
    updater: WorkflowAction<in Unit, InteractionState, Unit>.Updater,
    currentState: InteractionState.Busy
  ) {
    // Any other action matches no branch, so nothing is published and the state is left as it was.
    when (interactionAction) {
      TmnPaymentInteractionAction.CancelTmnPaymentRequest,
      InteractionAction.Cancel -> {
        interaction.publishInteractionEvent(InteractionEvent.FatalError.ErrorStartingInteraction(
            Readiness.NotReady.InPayment))
        updater.state = currentState.copyWithCancellingInteractionState(
            CancellingInteractionState.CancellingWithoutPendingRequests
        )
      }
    }
  }

}
