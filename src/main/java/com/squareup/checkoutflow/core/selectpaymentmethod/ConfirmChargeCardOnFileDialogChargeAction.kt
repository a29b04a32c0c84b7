/*
 * Finishes the card-on-file confirmation dialog by emitting SpecificCardOnFile with the instrument
 * token held in ConfirmingChargeCardOnFileState. apply() guards the state type, records the output
 * on a TypeSafeUpdater and then copies next state and output back into the real updater.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow.TypeSafeUpdater
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodWorkflowState.ConfirmingChargeCardOnFileState
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.SpecificCardOnFile
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * User confirmed charge on card on file.
 */
class ConfirmChargeCardOnFileDialogChargeAction :
    WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    val updater = this
    val state = updater.nextState
    // Only valid while the confirmation dialog's state is current; otherwise check throws.
    check(state is ConfirmingChargeCardOnFileState) {
      "Unexpected WorkflowAction.apply() in $state, expected ${ConfirmingChargeCardOnFileState::class}"
    }

    TypeSafeUpdater<SelectMethodWorkflowState, ConfirmingChargeCardOnFileState, SelectPaymentMethodOutput>(state, updater.nextState).run {
      val confirmingChargeCardOnFileState = currentState as ConfirmingChargeCardOnFileState
      // The token comes from the state filled in by OnConfirmChargeCardOnFileAction, so the card
      // charged is the one the dialog was opened for.
      setOutput(SpecificCardOnFile(confirmingChargeCardOnFileState.instrumentToken))
      // nextState is not reassigned here, so the state written back is the one the TypeSafeUpdater
      // started with.
      updater.nextState = nextState
      output?.let { newOutput -> updater.setOutput(newOutput) }
    }
  }

  override fun toString() = "WorkflowAction()@${hashCode()}"
}
