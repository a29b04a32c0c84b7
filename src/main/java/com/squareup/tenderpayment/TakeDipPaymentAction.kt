/*
 * Handles a dip payment event from the card reader by emitting the output that matches whether the
 * bill is split tender.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentOutput.ProcessSingleTenderEmvDip
import com.squareup.tenderpayment.TenderPaymentOutput.ProcessSplitTenderEmvDip
import com.squareup.ui.main.errors.TakeDipPayment

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class TakeDipPaymentAction(
  private val name: String,
  private val workflow: TenderPaymentWorkflow,
  private val paymentEvent: TakeDipPayment,
  private val hasSplitTenderBillPayment: Boolean
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    val cardReaderInfo = paymentEvent.cardReaderInfo

    // For split tender, the reader info is written onto the smart card tender in edit and the
    // emitted object carries none. For a single tender, the info travels inside the output
    // instead.
    val output: TenderPaymentOutput = if (hasSplitTenderBillPayment) {
      // requireSmartCardTender is called on the workflow's tenderInEdit, so the tender in edit
      // must meet that call's requirement whenever the bill is split tender.
      workflow.tenderInEdit.requireSmartCardTender().setCardReaderInfo(cardReaderInfo)
      ProcessSplitTenderEmvDip
    } else {
      ProcessSingleTenderEmvDip(cardReaderInfo)
    }

    setOutput(output)
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
