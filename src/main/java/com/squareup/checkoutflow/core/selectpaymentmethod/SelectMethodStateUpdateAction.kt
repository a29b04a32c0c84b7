/*
 * Wraps an arbitrary update block so callers can change SelectMethodWorkflowState without a
 * dedicated action class. The block runs on a fresh TypeSafeUpdater first, and only after it
 * returns are the resulting next state and output copied into the real updater.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * A WorkflowAction for a [SelectMethodStateWorkflow] that runs [block] against a
 * [TypeSafeUpdater] and copies its next state and output back into the real updater.
 */
class SelectMethodStateUpdateAction(
  private val block: TypeSafeUpdater<SelectMethodWorkflowState, SelectMethodWorkflowState, SelectPaymentMethodOutput>.() -> Unit
) : WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val updater = this
    val state = updater.nextState
    // The check only requires the base state type, so unlike the specific actions it accepts any
    // SelectMethodWorkflowState.
    check(state is SelectMethodWorkflowState) {
      "Unexpected WorkflowAction.apply() in $state, expected ${SelectMethodWorkflowState::class}"
    }
    // also(block) runs the block before run copies the results, so the copy sees every change the
    // block made.
    TypeSafeUpdater<SelectMethodWorkflowState, SelectMethodWorkflowState, SelectPaymentMethodOutput>(state, updater.nextState).also(block).run {
      updater.nextState = nextState
      // A block that never sets output leaves the real updater's output alone.
      output?.let { newOutput -> updater.setOutput(newOutput) }
    }
  }

  override fun toString() = "WorkflowAction()@${hashCode()}"
}
