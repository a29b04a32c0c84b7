/*
 * Left glyph button handler: each call sends one action that logs the given card tap name and
 * emits AddCardClicked as output.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingResult.AddCardClicked
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

internal class GetLeftGlyphButtonHandler(
  private val workflow: ReceiptSmsMarketingWorkflow,
  private val actionSink: Sink<WorkflowAction<ReceiptSmsMarketingState, ReceiptSmsMarketingResult>>,
  private val cardTapName: RegisterTapName
) : () -> Unit {
  override fun invoke() {
    // Uses the top-level action builder with explicit state and output types, not the workflow's
    // own builder.
    actionSink.send(action<ReceiptSmsMarketingState, ReceiptSmsMarketingResult> {
      workflow.analytics.logTap(cardTapName)
      setOutput(AddCardClicked)
    })
  }
}
