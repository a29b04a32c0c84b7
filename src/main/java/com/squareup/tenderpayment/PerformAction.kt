/*
 * Reacts to a tender option selection in one of two ways. A LaunchWorkflow action moves the
 * workflow into InTenderOption, with an input built from the props. A HandleResult action gets its
 * updates from the action that workflow.handleTenderOptionResult builds for the result, applied
 * inside this same updater.
 */
package com.squareup.tenderpayment

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption.TenderOptionKey
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionInput
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.TenderSelectedAction
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.TenderSelectedAction.HandleResult
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.TenderSelectedAction.LaunchWorkflow
import com.squareup.payment.Order
import com.squareup.payment.SwedishRounding
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InTenderOption

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class PerformAction(
  private val name: String,
  private val workflow: TenderPaymentWorkflow,
  private val action: TenderSelectedAction,
  private val props: TenderPaymentProps,
  private val tenderOptionKey: TenderOptionKey
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput>{
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    // The HandleResult branch runs the returned action's apply on this updater, so its state and
    // output changes take effect here.
    when (action) {
      is LaunchWorkflow -> {
        val order: Order = props.order
        // The amount is the remaining amount due, while the cart proto gets the full bill amount
        // and tip.
        val tenderOptionInput = TenderOptionInput(
          amount = props.amountRemaining,
          isSplitTender = props.hasSplitTenderBillPayment,
          cart = order.getCartProto(
              props.billAmount,
              props.tip,
              props.billPayment?.let {
                // This is null when there is no bill payment; otherwise it is the rounding
                // difference of the unbounded remaining amount due.
                SwedishRounding.getDifference(it.unboundedRemainingAmountDue)
              },
              props.hasTicket,
              true
          )
        )

        // Launching sets only the state and emits no output; the key travels with the input.
        nextState = InTenderOption(tenderOptionInput, tenderOptionKey)
      }
      is HandleResult -> with(workflow.handleTenderOptionResult(action.result)) { apply() }
    }
  }

  override fun toString(): String {
    return "WorkflowAction($name)@${hashCode()}"
  }
}
