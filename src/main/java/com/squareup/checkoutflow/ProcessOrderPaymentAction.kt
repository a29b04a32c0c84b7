/*
 * Moves checkout into the orders payment path. The tender output becomes a PaymentType, and the
 * next state carries it along with the buyer language, tip and receipt configurations. Those
 * configurations are read from the workflow's getters when the action is applied, not when it is
 * built.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.RealCheckoutWorkflowState.ProcessOrderPayment
import com.squareup.checkoutflow.core.orderpayment.PaymentType
import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.tenderpayment.TenderPaymentOutput.OrdersPayCard
import com.squareup.tenderpayment.TenderPaymentOutput.PayCashTender
import com.squareup.tenderpayment.TenderPaymentOutput.PayOtherTender
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class ProcessOrderPaymentAction(
  private val mapper: TenderPaymentOutputActionMapper,
  private val tenderPaymentOutput: TenderPaymentOutput,
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    // Only cash, other-tender and orders card outputs have a PaymentType. Any other output throws
    // IllegalStateException, so callers must route only those three kinds here. Example:
    // PayCashTender(1000) gives PaymentType.Cash(1000).
    val type = when (val output = tenderPaymentOutput) {
      is PayCashTender -> PaymentType.Cash(output.amountTendered)
      is PayOtherTender -> PaymentType.Other(output.note, output.type)
      is OrdersPayCard -> PaymentType.ManualCardEntry(output.card)
      else -> error("Tender output currently not compatible with the Orders Workflow.")
    }
    nextState = ProcessOrderPayment(
      paymentType = type,
      buyerLanguageConfiguration = mapper.workflow.buyerLanguageConfiguration,
      tipConfiguration = mapper.workflow.tipConfiguration,
      receiptConfiguration = mapper.workflow.receiptConfiguration
    )
  }

  override fun toString(): String = "WorkflowAction()@${hashCode()}"
}
