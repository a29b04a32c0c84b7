/*
 * Internal EMV payment outputs: either a wrapped payment event or a cancel request.
 */
package com.squareup.cdx.payment

internal sealed class EmvCardreaderPaymentOutput {
  data class InteractionEvent(
    val event: PaymentInteractionEvent
  ) : EmvCardreaderPaymentOutput()
  data object CancelRequested : EmvCardreaderPaymentOutput()
}
