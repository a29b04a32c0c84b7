/*
 * Singleton action with no fields, so one shared instance serves every caller and it reads nothing
 * from the current state.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult.NoSmsMarketing
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * Exit the workflow with NoSmsMarketing result.
 */
internal object ExitGracefullyAction : (Updater<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>) -> Unit {
  override fun invoke(updater: Updater<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>) {
    // No next state is assigned here.
    updater.setOutput(NoSmsMarketing)
  }
}
