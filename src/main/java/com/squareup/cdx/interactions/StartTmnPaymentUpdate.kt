/*
 * Moves a WaitingToStartTmnMiryo state into InTmnPayment, carrying over its readers, interaction,
 * reader workflow, Miryo data and worker key, and adding the converted payment action.
 */
package com.squareup.cdx.interactions

import com.squareup.cdx.interactions.InteractionState.Busy
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.tmn.toCardreaderTmnPaymentAction
import com.squareup.workflow1.WorkflowAction

internal class StartTmnPaymentUpdate(private val interactionAction: TmnPaymentInteractionAction?) :
  (WorkflowAction<Unit, InteractionState, Unit>.Updater, Busy.WaitingToStartTmnMiryo) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: Busy.WaitingToStartTmnMiryo
  ) {
    with(currentState) {
      // interactionAction is converted only when this runs, and !! throws if it is still null
      // then.
      updater.state =
        Busy.InTmnPayment(
          readers, interaction, readerWorkflow,
          interactionAction!!.toCardreaderTmnPaymentAction(),
          miryoData, requestWorkerKey
        )
    }
  }
}
