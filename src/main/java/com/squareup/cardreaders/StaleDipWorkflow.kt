/*
 * Tracks whether an inserted chip card has gone stale after a payment completes, and outputs that
 * flag from render. Render subscribes to the messenger's EMV outputs under the fixed key
 * "staledip", so the same worker keeps running across renders. Card presence changes update
 * cardDipped. Payment completion sets staleDip from cardDipped and the current payment state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.payment.V2InPaymentState
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.reactive.asFlow

class StaleDipWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val initialDipState: Boolean,
  private val logger: StateLogger,
  private val paymentState: V2InPaymentState
) : StatefulWorkflow<Unit, StaleDipState, Unit, Boolean>() {
  /**
   * Starts from the supplied dip flag with no stale dip; the snapshot is ignored.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): StaleDipState = StaleDipState(initialDipState, false)

  override fun render(
    renderProps: Unit,
    renderState: StaleDipState,
    context: RenderContext<Unit, StaleDipState, Unit>
  ): Boolean {
    logger.onRendered(renderState)
    context.runningWorker(
        messenger.responses.ofType(EmvPaymentFeatureOutput::class.java)
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker(),
        "staledip"
    ) { output ->
      when (output) {
        is EmvPaymentFeatureOutput.OnCardPresenceChanged -> action("StaleDipWorkflow.kt:61") {
          // Inserting a card keeps whatever staleDip value is already set.
          if (output.present) {
            state = state.copy(
                cardDipped = output.present
            )
          } else {
            // Removing the card clears staleDip, so a later dip starts fresh.
            state = state.copy(
                cardDipped = output.present,
                staleDip = false
            )
          }
        }
        is EmvPaymentFeatureOutput.OnPaymentComplete -> action("StaleDipWorkflow.kt:53") {
          // A dipped card is stale unless the payment is in the name-off-dip state.
          state = state.copy(
              staleDip = state.cardDipped && paymentState.v2InPaymentState().value !=
                  V2InPaymentState.V2PaymentState.InTransaction.NameOffDip
          )
        }
        else -> WorkflowAction.noAction()
      }
    }
    // Returns the flag from this render pass; an action's update shows on the next render.
    return renderState.staleDip
  }

  /**
   * No snapshot is written, so a restored workflow restarts from initialDipState.
   */
  override fun snapshotState(state: StaleDipState): Snapshot? = null
}
