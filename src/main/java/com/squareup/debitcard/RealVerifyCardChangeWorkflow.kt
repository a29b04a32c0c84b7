/*
 * Drives a card-change check through three steps: verifying the change, then showing either a
 * success or a failure screen, then reporting completion to the parent with a Unit output. The
 * current step is held in VerifyCardChangeState, and each render hands off to the child workflow
 * for that step. Child outputs are turned into Action values whose apply sets the next state or
 * emits the output. Every rendering is wrapped as a legacy screen in the CARD layer. State is
 * saved as a parcelable snapshot so the current step survives restoration.
 */
package com.squareup.debitcard

import com.squareup.container.PosLayering
import com.squareup.container.toParcelable
import com.squareup.container.toPosLayer
import com.squareup.container.toSnapshot
import com.squareup.debitcard.VerifyCardChangeState.ShowingFailureMessage
import com.squareup.debitcard.VerifyCardChangeState.ShowingSuccessMessage
import com.squareup.debitcard.VerifyCardChangeState.VerifyingCardChange
import com.squareup.debitcard.VerifyingCardChangeOutput.CardChangeNotVerified
import com.squareup.debitcard.VerifyingCardChangeOutput.CardChangeVerified
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.renderChild

class RealVerifyCardChangeWorkflow @Inject constructor(
  private val verifyingCardChangeWorkflow: VerifyingCardChangeWorkflow,
  private val verifyCardChangeSuccessWorkflow: VerifyCardChangeSuccessWorkflow,
  private val verifyCardChangeFailureWorkflow: VerifyCardChangeFailureWorkflow
) : StatefulWorkflow<VerifyCardChangeProps, VerifyCardChangeState, Unit, Map<PosLayering, Screen<*, *>>>(),
  VerifyCardChangeWorkflow {
  /**
   * Resumes from a restored snapshot when one exists; otherwise the flow always starts at the
   * verifying step.
   */
  override fun initialState(
    props: VerifyCardChangeProps,
    snapshot: Snapshot?
  ): VerifyCardChangeState = snapshot?.toParcelable<VerifyCardChangeState>() ?: VerifyingCardChange

  override fun render(
    props: VerifyCardChangeProps,
    state: VerifyCardChangeState,
    context: RenderContext<VerifyCardChangeState, in Unit>
  ): Map<PosLayering, Screen<*, *>> = when (state) {
    VerifyingCardChange -> context.renderChild(
      child = verifyingCardChangeWorkflow,
      props = props
    ) {
      // A failed check carries its title and message into ShowingFailureMessage, so the failure
      // screen can still show them after the state is restored from a snapshot.
      when (it) {
        CardChangeVerified -> Action.ShowSuccessMessage
        is CardChangeNotVerified -> Action.ShowFailureMessage(it.title, it.message)
      }
    }.asLegacyScreen().toPosLayer(PosLayering.CARD)
    // The success child takes no props, and any output from it, like any output from the failure
    // child, ends the flow.
    ShowingSuccessMessage -> context.renderChild(
      child = verifyCardChangeSuccessWorkflow
    ) { Action.Finish }.asLegacyScreen().toPosLayer(PosLayering.CARD)
    is ShowingFailureMessage -> context.renderChild(
      child = verifyCardChangeFailureWorkflow,
      props = VerifyCardChangeFailureProps(
        title = state.title,
        message = state.message
      )
    ) { Action.Finish }.asLegacyScreen().toPosLayer(PosLayering.CARD)
  }

  /**
   * Writes the state as a parcelable, in the form that initialState reads back.
   */
  override fun snapshotState(state: VerifyCardChangeState): Snapshot = state.toSnapshot()

  sealed class Action : WorkflowAction<VerifyCardChangeState, Unit> {
    object ShowSuccessMessage : Action()

    data class ShowFailureMessage(val title: String, val message: String) : Action()

    object Finish : Action()

    // The two show actions only replace the state; Finish leaves the state as it is and sends Unit
    // to the parent, which ends this workflow's part in the flow.
    override fun Updater<VerifyCardChangeState, in Unit>.apply() {
      when (val action = this@Action) {
        ShowSuccessMessage -> nextState = ShowingSuccessMessage
        is ShowFailureMessage -> nextState = ShowingFailureMessage(action.title, action.message)
        Finish -> setOutput(Unit)
      }
    }
  }
}
