/*
 * Moves bill cancellation from the confirmation step to the permission check once the user
 * confirms. The new CancellingBillCheckingPermissionsState carries the same
 * previousSelectMethodState, so a later cancel can still return to the screen the user started
 * from.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillCheckingPermissionsState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.CancellingBillState
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/** User confirmed cancelling the bill; permissions are checked next. */
class CancellingBillConfirmAction :
    WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val updater = this
    val state = updater.nextState
    // Any other state fails the check with IllegalStateException.
    check(state is CancellingBillState) {
      "Unexpected WorkflowAction.apply() in $state, expected ${CancellingBillState::class}"
    }

    TypeSafeUpdater<SelectMethodWorkflowState, CancellingBillState, SelectPaymentMethodOutput>(state, updater.nextState).run {
      val cancellingBill = currentState as CancellingBillState
      // Passing previousSelectMethodState along is what lets
      // CancellingBillCheckingPermissionsCancelledAction restore it; dropping it would leave no
      // way back to the earlier selection.
      nextState = CancellingBillCheckingPermissionsState(cancellingBill.previousSelectMethodState)
      updater.nextState = nextState
      output?.let { newOutput -> updater.setOutput(newOutput) }
    }
  }

  override fun toString() = "WorkflowAction()@${hashCode()}"
}
