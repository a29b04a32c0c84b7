/*
 * Holds the outcome of trying to start an EMV payment interaction: either the started interaction,
 * or the fatal error reason that stopped it.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason

internal sealed class StartEmvPaymentInteractionResult {
  data class Success(
    val emvPaymentInteraction: EmvPaymentInteraction
  ) : StartEmvPaymentInteractionResult()

  data class Failure(val fatalErrorReason: FatalErrorReason) : StartEmvPaymentInteractionResult()
}
