/*
 * Carries the chosen tender option key out to the parent. apply() checks the state, wraps it in a
 * TypeSafeUpdater, and sets TenderOptionSelected there. It then copies the next state and output
 * back to the framework's updater, so the parent receives the key through the workflow output.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SelectMethodState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.TenderOptionSelected
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * Emits [SelectPaymentMethodOutput.TenderOptionSelected] for [tenderOption].
 *
 * The next state must be a [SelectMethodState]; it is left unchanged.
 */
class TenderOptionSelectedAction(
  private val tenderOption: TenderOption.TenderOptionKey
) : WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  /**
   * toString leaves out the tender option, so log lines for different options differ only by hash
   * code.
   */
  override fun toString(): String = "WorkflowAction()@${hashCode()}"

  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val currentState = nextState
    // Calling this action from any other state throws IllegalStateException with the message below
    // and emits no selection.
    check(currentState is SelectMethodState) {
      "Unexpected WorkflowAction.apply() in $currentState, expected ${SelectMethodState::class}"
    }

    val typeSafeUpdater = TypeSafeUpdater<SelectMethodWorkflowState, SelectMethodState, SelectPaymentMethodOutput>(currentState, nextState)
    typeSafeUpdater.setOutput(TenderOptionSelected(tenderOption))

    nextState = typeSafeUpdater.nextState
    // Forwards the TenderOptionSelected set just above to the framework's updater. The let skips
    // forwarding only when the typed updater holds no output.
    typeSafeUpdater.output?.let(this::setOutput)
  }
}
