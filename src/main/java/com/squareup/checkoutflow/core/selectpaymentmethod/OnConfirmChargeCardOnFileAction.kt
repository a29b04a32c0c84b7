/*
 * Opens the confirmation dialog for a card-on-file charge by moving from SelectMethodState to
 * ConfirmingChargeCardOnFileState. The amount, instrument token and card label given to the
 * constructor are stored in the new state together with the current SelectMethodState, so the
 * dialog actions can either charge that token or go back.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.ConfirmingChargeCardOnFileState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.SelectMethodState
import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/** User wants to start charge to card on file. First confirm choice in a dialog. */
class OnConfirmChargeCardOnFileAction(
  private val tenderedAmount: Money,
  private val instrumentToken: String,
  private val cardNameAndNumber: String
) : WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {

  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val updater = this
    val state = updater.nextState
    // Only a SelectMethodState may start the dialog; any other state throws IllegalStateException.
    check(state is SelectMethodState) {
      "Unexpected WorkflowAction.apply() in $state, expected ${SelectMethodState::class}"
    }

    TypeSafeUpdater<SelectMethodWorkflowState, SelectMethodState, SelectPaymentMethodOutput>(state, updater.nextState).run {
      val selectMethodState = currentState as SelectMethodState
      // The current state goes in as the first argument so
      // ConfirmChargeCardOnFileDialogDoNotChargeAction can return to it.
      nextState = ConfirmingChargeCardOnFileState(
        selectMethodState, tenderedAmount, instrumentToken, cardNameAndNumber
      )
      updater.nextState = nextState
      output?.let { newOutput -> updater.setOutput(newOutput) }
    }
  }

  override fun toString() = "WorkflowAction()@${hashCode()}"
}
