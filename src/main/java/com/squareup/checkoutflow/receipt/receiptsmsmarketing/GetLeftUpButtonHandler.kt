/*
 * Left up-button handler: each call sends one action that logs the fixed
 * RECEIPT_SMS_MARKETING_NEW_SALE tap and emits ExitedManually as output.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult.ExitedManually
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

internal class GetLeftUpButtonHandler(
  private val workflow: ReceiptSmsMarketingWorkflow,
  private val actionSink: Sink<WorkflowAction<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>>
) : () -> Unit {
  override fun invoke() {
    actionSink.send(action<ReceiptSmsMarketingState, ReceiptSmsMarketingResult> {
      // The tap name is fixed here, while the other handlers take theirs as a constructor
      // argument.
      workflow.analytics.logTap(RegisterTapName.RECEIPT_SMS_MARKETING_NEW_SALE)
      setOutput(ExitedManually)
    })
  }
}
