/*
 * Ends buyer checkout with the ExitWithReaderNfcTimeout output, without touching the state or any
 * workflow.
 */
package com.squareup.buyercheckout

import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * Action that exits with a [TenderPaymentOutput.ExitWithReaderNfcTimeout].
 */
internal class ExitWithReaderNfcTimeoutAction(
  private val name: String
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  /**
   * The name is followed by the hash code, so instances that share a name still print differently.
   */
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val updater = this
    updater.setOutput(TenderPaymentOutput.ExitWithReaderNfcTimeout)
  }
}
