/*
 * Wraps a render context as a no-argument callback; each call sends the begin-manual-entry action
 * into the workflow's action sink.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.BeginManualEntryProcessing
import shadow.com.squareup.workflow.RenderContext

internal class ManualEntryFlowAction(
  private val context: RenderContext<PaymentEngineState, PaymentEngineOutput>
) : () -> Unit {
  override fun invoke() = sendBeginManualEntryProcessing()
  fun sendBeginManualEntryProcessing() {
    context.actionSink.send(BeginManualEntryProcessing)
  }
}
