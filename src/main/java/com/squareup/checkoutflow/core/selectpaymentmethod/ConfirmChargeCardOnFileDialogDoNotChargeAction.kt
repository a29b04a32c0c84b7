/*
 * Closes the card-on-file confirmation dialog without charging by returning to the
 * SelectMethodState saved in ConfirmingChargeCardOnFileState. It uses the same check, update on
 * TypeSafeUpdater and copy-back order as the charge action.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.ConfirmingChargeCardOnFileState
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * User cancelled charge on card on file.
 */
class ConfirmChargeCardOnFileDialogDoNotChargeAction :
    WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val updater = this
    val state = updater.nextState
    // Throws IllegalStateException when applied outside ConfirmingChargeCardOnFileState.
    check(state is ConfirmingChargeCardOnFileState) {
      "Unexpected WorkflowAction.apply() in $state, expected ${ConfirmingChargeCardOnFileState::class}"
    }

    TypeSafeUpdater<SelectMethodWorkflowState, ConfirmingChargeCardOnFileState, SelectPaymentMethodOutput>(state, updater.nextState).run {
      val confirmingChargeCardOnFileState = currentState as ConfirmingChargeCardOnFileState
      // No output is set, so no card-on-file choice is emitted; the saved state brings back the
      // method selection.
      nextState = confirmingChargeCardOnFileState.previousSelectMethodState
      updater.nextState = nextState
      output?.let { newOutput -> updater.setOutput(newOutput) }
    }
  }

  override fun toString() = "WorkflowAction()@${hashCode()}"
}
