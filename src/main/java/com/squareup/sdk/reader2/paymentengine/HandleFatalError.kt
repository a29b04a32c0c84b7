/*
 * Maps a Unit signal to canceling the payment with the FatalErrorNoInteractionTimeout reason.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.CancelPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout

private object HandleFatalError : (Unit) -> CancelPayment {
  override fun invoke(it: Unit): CancelPayment {
    return CancelPayment(FatalErrorNoInteractionTimeout)
  }
}
