/*
 * Emits the output for a chip card dip and picks a split-tender or single-tender output based on
 * the transaction.
 */
package com.squareup.buyercheckout

import com.squareup.cardreader.CardReaderInfo
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class ProcessEmvDipAction(
  private val name: String,
  private val workflow: RealBuyerCheckoutWorkflow,
  private val cardReaderInfo: CardReaderInfo
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val output = if (workflow.transaction.hasSplitTenderBillPayment()) {
      // In a split-tender bill the reader info is stored on the tender in edit instead of being
      // carried in the output, unless a tip is already set on that tender.
      workflow.tenderInEdit.requireSmartCardTender().setCardReaderInfo(cardReaderInfo)
      if (workflow.tenderInEdit.requireSmartCardTender().tip != null) {
        TenderPaymentOutput.ProcessSplitTenderEmvDipWithTipApplied(cardReaderInfo)
      } else {
        TenderPaymentOutput.ProcessSplitTenderEmvDip
      }
    } else {
      TenderPaymentOutput.ProcessSingleTenderEmvDip(cardReaderInfo)
    }
    setOutput(output)
  }
}
