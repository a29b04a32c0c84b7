/*
 * Finishes the receipt flow with the buyer's choice. It first notifies the tutorial, then records
 * an email event when a non-null email destination was chosen, then refreshes the tentative end
 * time, and finally emits ReceiptSelectionMade with the selection, the SMS marketing result and
 * the display name. Every side effect runs through the owning RealReceiptWorkflow.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.EmailDestination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelectionMade.SmsMarketingResult
import shadow.com.squareup.workflow.WorkflowAction

internal class OutputReceiptSelectionMadeAction(
  private val name: String,
  private val workflow: RealReceiptWorkflow,
  private val props: ReceiptProps,
  private val receiptSelection: ReceiptSelection,
  private val smsMarketingResult: SmsMarketingResult
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    workflow.notifyTutorialOfReceiptSelection(props.isPaymentComplete)
    // Only digital receipts carry a destination. Paper, formal paper and declined selections yield
    // null here, so the email event is skipped for them.
    val digitalDestination = (receiptSelection as? DigitalReceipt)?.digitalDestination
    if (digitalDestination is EmailDestination && digitalDestination.destination != null) {
      workflow.checkoutInformationEventLogger.userProvideEmail(
          props.paymentTypeInfo.tenderedAmount.amount,
          props.serverId
      )
    }
    // This refresh runs for every selection type, after any email event.
    workflow.checkoutInformationEventLogger.updateTentativeEndTime()
    setOutput(ReceiptSelectionMade(
        receiptSelection,
        smsMarketingResult,
        props.displayName
    ))
  }
}
