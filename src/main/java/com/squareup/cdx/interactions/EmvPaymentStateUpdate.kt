/*
 * Publishes the in-transaction phase that matches the kind of EMV request held by the render
 * state.
 */
package com.squareup.cdx.interactions

import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.V2InPaymentState

internal fun InteractionWorkflow.applyEmvPaymentState(renderState: InteractionState) {
  // The cast throws ClassCastException for any state but InEmvPayment, so callers must pass only
  // that state.
  v2PaymentState.setV2InPaymentState(when ((renderState as InteractionState.Busy.InEmvPayment).interaction.request) {
    EmvPaymentInteractionRequest.NameOffDipInteraction -> V2InPaymentState.V2PaymentState.InTransaction.NameOffDip
    is EmvPaymentInteractionRequest.PaymentInteraction -> V2InPaymentState.V2PaymentState.InTransaction.EmvPayment
    is EmvPaymentInteractionRequest.VasPaymentInteraction -> V2InPaymentState.V2PaymentState.InTransaction.VasPayment
  })
}
