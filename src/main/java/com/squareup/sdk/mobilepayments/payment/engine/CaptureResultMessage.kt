/*
 * Defers building the capture result text for a CompletePaymentResult until invoked, embedding the
 * result's toString output.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult

internal class CaptureResultMessage(
    private val result: CompletePaymentResult
) : Function0<String> {
  override fun invoke(): String {
        return "Capture result: $result"
    }
}
