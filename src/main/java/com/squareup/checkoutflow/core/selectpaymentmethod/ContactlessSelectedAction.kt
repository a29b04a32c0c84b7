/*
 * Emits PayContactless while the workflow is in SelectMethodState. It works through a
 * TypeSafeUpdater over that state and then copies the updater's state and output back. In any
 * other state it throws before emitting.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SelectMethodState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.PayContactless
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class ContactlessSelectedAction :
  WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun toString(): String = "WorkflowAction()@${hashCode()}"

  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val currentState = nextState
    // check throws IllegalStateException with this message, so the typed updater below can rely on
    // the state being a SelectMethodState.
    check(currentState is SelectMethodState) {
      "Unexpected WorkflowAction.apply() in $currentState, expected ${SelectMethodState::class}"
    }

    val typeSafeUpdater = TypeSafeUpdater<SelectMethodWorkflowState, SelectMethodState, SelectPaymentMethodOutput>(currentState, nextState)
    typeSafeUpdater.setOutput(PayContactless)

    // Writes back whatever next state the typed updater holds; this action never assigns one
    // itself.
    nextState = typeSafeUpdater.nextState
    typeSafeUpdater.output?.let(this::setOutput)
  }
}
