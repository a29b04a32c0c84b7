/*
 * Turns a new card reader snapshot, received while waiting to start a Miryo payment, into a
 * workflow action; it first compares the snapshot with the render-time state and publishes an
 * event when readers appear or vanish. The returned action then stores the snapshot, but only if
 * the state is still waiting when it is applied.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cdx.interactions.InteractionState.Busy
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

// Reports readers appearing or disappearing while waiting in Miryo, then stores the new readers.
internal class MiryoReadersHandler(
  private val renderState: InteractionState,
  private val balanceBefore: Int,
  private val amount: Int,
  private val workflow: InteractionWorkflow
) : (CardreadersState?) -> WorkflowAction<Unit, InteractionState, Unit> {
  /**
   * Events are published now, at invocation, not when the returned action is applied.
   */
  override fun invoke(state: CardreadersState?): WorkflowAction<Unit, InteractionState, Unit> {
    // Only a change publishes: for example, hasAvailableReader false with one smart reader now
    // gives ReaderBecameAvailableInMiryo, true with none gives ReaderBecameUnavailableInMiryo, and
    // an unchanged case publishes nothing.
    when {
      !(renderState as Busy.WaitingToStartTmnMiryo).hasAvailableReader &&
        state!!.smartReaders().isNotEmpty() -> {
        (renderState as Busy.WaitingToStartTmnMiryo).interaction
          .publishEvent(
            Result.MiryoResult.ReaderBecameAvailableInMiryo(
              balanceBefore = balanceBefore,
              amount = amount
            )
          )
      }
      (renderState as Busy.WaitingToStartTmnMiryo).hasAvailableReader &&
        state!!.smartReaders().isEmpty() -> {
        (renderState as Busy.WaitingToStartTmnMiryo).interaction
          .publishEvent(
            Result.MiryoResult.ReaderBecameUnavailableInMiryo(
              balanceBefore = balanceBefore,
              amount = amount,
              hasAvailableCardReader = false
            )
          )
      }
    }
    // Recomputing hasAvailableReader from the new snapshot makes the next invocation compare
    // against these readers, so the same transition is not reported twice.
    val update: (WorkflowAction<Unit, InteractionState, Unit>.Updater, Busy.WaitingToStartTmnMiryo) -> Unit =
      { updater, currentState ->
        updater.state = currentState.copy(
          readers = state!!,
          hasAvailableReader = state.smartReaders().isNotEmpty()
        )
      }
    // The same name string goes to both the action name and the safe action, so the failure report
    // and the action carry one label.
    return workflow.action(
      WaitingToStartSafeActionName("InteractionWorkflow.kt:379"),
      WaitingToStartSafeAction("InteractionWorkflow.kt:379", update, workflow)
    )
  }
}
