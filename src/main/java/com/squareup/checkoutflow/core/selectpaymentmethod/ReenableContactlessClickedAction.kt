/*
 * Hands ReenableContactless to the parent when re-enabling contactless is clicked. It wraps the
 * current SelectMethodState in a TypeSafeUpdater, sets the output there, and copies the results to
 * the framework's updater.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SelectMethodState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.ReenableContactless
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/** Emits [SelectPaymentMethodOutput.ReenableContactless] */
class ReenableContactlessClickedAction :
  WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun toString(): String = "WorkflowAction()@${hashCode()}"

  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val currentState = nextState
    // Any other state makes apply() throw IllegalStateException before an output is set, so
    // nothing reaches the parent.
    check(currentState is SelectMethodState) {
      "Unexpected WorkflowAction.apply() in $currentState, expected ${SelectMethodState::class}"
    }

    val typeSafeUpdater = TypeSafeUpdater<SelectMethodWorkflowState, SelectMethodState, SelectPaymentMethodOutput>(currentState, nextState)
    typeSafeUpdater.setOutput(ReenableContactless)

    // Only the output was set above, so this writes back the next state held by the typed updater,
    // and the let then forwards the output.
    nextState = typeSafeUpdater.nextState
    typeSafeUpdater.output?.let(this::setOutput)
  }
}
