package com.squareup.cdx.interactions

import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.tmn.toCardreaderTmnPaymentAction
import com.squareup.workflow1.WorkflowAction

/**
 * Applies a TMN payment interaction action to the state. Cancel actions also mark the
 * payment as cancelling; any other action clears the cancelling state.
 */
internal class TmnInteractionActionUpdate(
  private val interactionAction: TmnPaymentInteractionAction?
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InTmnPayment) -> Unit {
  /**
   * Both cancel variants count as a cancel, so either one moves the payment into the cancelling
   * state.
   */
  override fun invoke(
    safeAction: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: InteractionState.Busy.InTmnPayment
  ) {

    // The equality check runs before the null assertion, so a null action gets NotCancelling and
    // then throws on the line below.
    val cancellingState = if (interactionAction == InteractionAction.Cancel ||
      interactionAction == TmnPaymentInteractionAction.CancelTmnPaymentRequest
    ) {
      CancellingInteractionState.CancellingWithoutPendingRequests
    } else {
      CancellingInteractionState.NotCancelling
    }
    // The action is converted to its cardreader form, so a null interactionAction throws
    // NullPointerException here.
    safeAction.state = currentState.copy(
      tmnPaymentAction = interactionAction!!.toCardreaderTmnPaymentAction(),
      cancellingState = cancellingState
    )
  }
}
