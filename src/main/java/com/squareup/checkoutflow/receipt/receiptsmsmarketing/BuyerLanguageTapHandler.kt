/*
 * Handles the buyer-language tap by sending one action that logs the given tap name and emits
 * BuyerLanguageClicked as output.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult.BuyerLanguageClicked
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

internal class BuyerLanguageTapHandler(
  private val workflow: ReceiptSmsMarketingWorkflow,
  private val actionSink: Sink<WorkflowAction<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>>,
  private val languageTapName: RegisterTapName
) : (Unit) -> Unit {
  override fun invoke(p1: Unit) {
    // Logging happens inside the action, so it runs when the action is applied, not at send time.
    actionSink.send(workflow.action {
      workflow.analytics.logTap(languageTapName)
      setOutput(BuyerLanguageClicked)
    })
  }
}
