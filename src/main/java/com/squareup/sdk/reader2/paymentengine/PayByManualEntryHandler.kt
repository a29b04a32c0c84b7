/*
 * Callback that sends a manually entered card's description and raw bytes into the workflow's
 * action sink, as one pay-by-manual-entry action per call.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cardreader.CardDescription
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.PayByManualCardEntry
import shadow.com.squareup.workflow.RenderContext

internal class PayByManualEntryHandler(
  private val context: RenderContext<PaymentEngineState, PaymentEngineOutput>
) : (CardDescription, ByteArray) -> Unit {
  override fun invoke(description: CardDescription, bytes: ByteArray) {
    context.actionSink.send(PayByManualCardEntry(description, bytes))
  }
}
