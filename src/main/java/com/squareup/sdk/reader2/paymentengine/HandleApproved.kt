/*
 * Maps a Unit signal to a FinishSuccessfulPayment action that carries the payment held by the
 * Approved state.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.FinishSuccessfulPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.Approved

private class HandleApproved(
  private val state: Approved
) : (Unit) -> FinishSuccessfulPayment {
  override fun invoke(it: Unit) = FinishSuccessfulPayment(state.payment)
}
