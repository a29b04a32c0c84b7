/*
 * Moves the workflow into the pay-other state built from the selected method. It uses the
 * remaining amount from props, the other-tender type looked up from the tender's legacy type id,
 * and the tender name. It also passes along the data needed to restart method selection.
 */
package com.squareup.tenderpayment

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.PayOther
import com.squareup.checkoutflow.payother.PayOtherInput
import com.squareup.protos.client.bills.OtherTender.OtherTenderType
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InPayOther

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class PayOtherSelectMethodAction(
  private val name: String,
  private val props: TenderPaymentProps,
  private val result: SelectPaymentMethodOutput
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    nextState =
      InPayOther(
        PayOtherInput(
          props.amountRemaining,
          OtherTenderType.fromValue((result as PayOther).tender.legacy_other_tender_type_id),
          result.tenderName
        ),
        result.restartSelectMethodData
      )
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
