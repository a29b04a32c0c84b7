/*
 * Completes bill cancellation after the permission check passes by emitting CanceledPayment. Like
 * the other actions here, apply() checks the state type, works on a TypeSafeUpdater and then
 * copies its next state and output back to the real updater.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillCheckingPermissionsState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.CanceledPayment
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * User passed the permission check while cancelling the bill; the payment is canceled.
 */
class CancellingBillCheckingPermissionsSuccessAction :
    WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val updater = this
    val state = updater.nextState
    // Throws IllegalStateException if applied outside CancellingBillCheckingPermissionsState.
    check(state is CancellingBillCheckingPermissionsState) {
      "Unexpected WorkflowAction.apply() in $state, expected ${CancellingBillCheckingPermissionsState::class}"
    }
    TypeSafeUpdater<SelectMethodWorkflowState, CancellingBillCheckingPermissionsState, SelectPaymentMethodOutput>(state, updater.nextState).run {
      setOutput(CanceledPayment)
      // nextState is not reassigned in this block, so the value written back is the one the
      // TypeSafeUpdater was built with; only the output changes.
      updater.nextState = nextState
      output?.let { newOutput -> updater.setOutput(newOutput) }
    }
  }

  override fun toString() = "WorkflowAction()@${hashCode()}"
}
