/*
 * Handles Cancel on the blocked screen. The action releases the seller lock and passes
 * CanceledBillPayment to the tender payment result handler. It then logs and emits
 * CheckoutCompleted carrying that same result. It sets no next state.
 */
package com.squareup.checkoutflow

import com.squareup.tenderpayment.TenderPaymentResult.CanceledBillPayment
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.timber.log.Timber

internal class CancelBlockedByBuyerFacingDisplayAction(
  private val mapper: BlockedByBuyerFacingDisplayActionMapper
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    mapper.workflow.loyaltyFrontOfTransactionEvents.sellerLockFlowReceived(lockFlow = false)
    mapper.workflow.tenderPaymentResultHandler.handlePaymentResult(CanceledBillPayment)
    Timber.d("CheckoutCompleted: BlockedByBuyerFacingDisplay > Cancel")
    setOutput(CheckoutResult.CheckoutCompleted(CanceledBillPayment))
  }

  override fun toString(): String = "WorkflowAction()@${hashCode()}"
}
