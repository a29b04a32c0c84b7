/*
 * Adapts a no-argument callback into a CancelPayment action, which it sends through the render
 * context's action sink.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.CancelPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason
import shadow.com.squareup.workflow.RenderContext

private class CancelHandler(
  private val context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
  private val canceledReason: CanceledReason
) : () -> Unit {
  /**
   * The reason is fixed at construction, so every invocation cancels with the same reason.
   */
  override fun invoke() {
    context.actionSink.send(
        CancelPayment(canceledReason)
    )
  }
}
