/*
 * Builds the cancel log text on each call, naming the given cancellation reason, for passing to
 * log() as a message.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason

internal class CancelHandlerLogMessage(
  private val reason: CanceledReason
) : () -> String {
  override fun invoke() = "Action Cancel Payment with reason: $reason"
}
