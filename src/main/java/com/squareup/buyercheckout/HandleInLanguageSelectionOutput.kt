/*
 * Turns any output from buyer language selection into an action that returns to the state the
 * selection was opened from; the output's value is never read.
 */
package com.squareup.buyercheckout

import com.squareup.buyer.language.BuyerLanguageSelectionOutput
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction

internal class HandleInLanguageSelectionOutput(
  val workflow: RealBuyerCheckoutWorkflow
) : (BuyerLanguageSelectionOutput) -> WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun invoke(
    it: BuyerLanguageSelectionOutput
  ): WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
    return LanguageSelectionOutputAction("", this)
  }
}
