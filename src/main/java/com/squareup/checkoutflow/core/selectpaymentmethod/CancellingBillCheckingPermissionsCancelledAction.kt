/*
 * Handles the user backing out of the permission check during bill cancellation by returning to
 * the select-method state saved in CancellingBillCheckingPermissionsState. apply() verifies the
 * state type, lets a TypeSafeUpdater compute the next state, then copies that state and any output
 * back into the real updater.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillCheckingPermissionsState
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * User cancelled the permission check while cancelling the bill; go back to the previous state.
 */
class CancellingBillCheckingPermissionsCancelledAction :
    WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val updater = this
    val state = updater.nextState
    // Fails with IllegalStateException if the action arrives in any other state, so it must only
    // be sent while permissions are being checked.
    check(state is CancellingBillCheckingPermissionsState) {
      "Unexpected WorkflowAction.apply() in $state, expected ${CancellingBillCheckingPermissionsState::class}"
    }
    TypeSafeUpdater<SelectMethodWorkflowState, CancellingBillCheckingPermissionsState, SelectPaymentMethodOutput>(state, updater.nextState).run {
      val currentState = this.currentState
      // Restores the state stored when bill cancellation began, so the earlier selection resumes;
      // no output is set here.
      nextState = currentState.previousSelectMethodState
      updater.nextState = nextState
      // Output is forwarded only when non-null, so a null output leaves the real updater's output
      // untouched.
      output?.let { newOutput -> updater.setOutput(newOutput) }
    }
  }

  override fun toString() = "WorkflowAction()@${hashCode()}"
}
