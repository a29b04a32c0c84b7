/*
 * Turns a timeout signal that carries no data into a cancel action with the no-reader-interaction
 * timeout reason.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.CancelPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.NoReaderInteractionTimeout
import kotlin.Unit

internal object CancelOnReaderTimeout : (Unit) -> CancelPayment {
  override fun invoke(it: Unit) =
    CancelPayment(NoReaderInteractionTimeout)
}
