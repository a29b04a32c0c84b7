/*
 * Hands server authorization bytes to the reader as an AuthorizeWithResponseData action on this
 * interaction, after logging at debug level.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import logcat.LogPriority
import logcat.logcat

internal fun EmvPaymentInteraction.sendAuthDataToReader(authDataFromServer: ByteArray) {
  val priority = LogPriority.DEBUG
  logcat("EmvWorkflow", priority) { "Sending auth data to reader" }
  // The action takes a list, so the bytes go through asList.
  sendAction(
    EmvPaymentInteractionAction.AuthorizeWithResponseData(
      authDataFromServer.asList()
    )
  )
}
