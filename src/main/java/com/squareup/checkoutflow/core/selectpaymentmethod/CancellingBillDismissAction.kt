/*
 * Abandons bill cancellation from CancellingBillState and puts back the select-method state saved
 * when cancellation began. It follows the same check, update on TypeSafeUpdater, copy-back
 * sequence as the other actions.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillState
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * User stopped trying to cancel the bill; go back to the previous select method state.
 */
class CancellingBillDismissAction :
    WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val updater = this
    val state = updater.nextState
    // Sending this while not in CancellingBillState throws IllegalStateException.
    check(state is CancellingBillState) {
      "Unexpected WorkflowAction.apply() in $state, expected ${CancellingBillState::class}"
    }
    TypeSafeUpdater<SelectMethodWorkflowState, CancellingBillState, SelectPaymentMethodOutput>(state, updater.nextState).run {
      val cancellingBill = currentState as CancellingBillState
      // Only the state changes; this block sets no output.
      nextState = cancellingBill.previousSelectMethodState
      updater.nextState = nextState
      output?.let { newOutput -> updater.setOutput(newOutput) }
    }
  }

  override fun toString() = "WorkflowAction()@${hashCode()}"
}
