/*
 * Leaves the split tender warning by swapping the next state for the select method state saved
 * inside it. This action never sets an output, so the parent sees only the state change.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SelectMethodState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SplitTenderWarningState
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * This action restores the next state from its current [SplitTenderWarningState] state
 * to its previous [SelectMethodState].
 */
class SplitTenderWarningDismissedAction :
  WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun toString(): String = "WorkflowAction()@${hashCode()}"

  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val currentState = nextState
    // This action expects SplitTenderWarningState instead of SelectMethodState because only the
    // warning state holds previousSelectMethodState.
    check(currentState is SplitTenderWarningState) {
      "Unexpected WorkflowAction.apply() in $currentState, expected ${SplitTenderWarningState::class}"
    }

    val typeSafeUpdater = TypeSafeUpdater<SelectMethodWorkflowState, SplitTenderWarningState, SelectPaymentMethodOutput>(currentState, nextState)
    // The restored value is the one stored in previousSelectMethodState when the warning state was
    // built, not a newly made select method state.
    typeSafeUpdater.nextState = typeSafeUpdater.currentState.previousSelectMethodState

    nextState = typeSafeUpdater.nextState
    // No setOutput is called here, so the let forwards an output only if the typed updater already
    // holds one.
    typeSafeUpdater.output?.let(this::setOutput)
  }
}
