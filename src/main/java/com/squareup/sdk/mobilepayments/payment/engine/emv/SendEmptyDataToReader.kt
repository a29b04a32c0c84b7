/*
 * Sends the reader the same AuthorizeWithResponseData action that sendAuthDataToReader uses, but
 * with an empty byte list, after logging at debug level.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import logcat.LogPriority
import logcat.logcat

internal fun EmvPaymentInteraction.sendEmptyDataToReader() {
  val priority = LogPriority.DEBUG
  logcat("EmvWorkflow", priority) { "CompletingWithCardOffline: Sending empty data to reader" }
  sendAction(
    EmvPaymentInteractionAction.AuthorizeWithResponseData(
      emptyList()
    )
  )
}
