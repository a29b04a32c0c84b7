/*
 * Turns a new PaymentInteraction into a StartPayment action. It combines the interaction with the
 * captured payment parameters and the RestartCardreader state's reason.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cdx.payment.PaymentInteraction
import com.squareup.sdk.reader2.payment.SpecificPaymentParameters
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.StartPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.RestartCardreader

private class HandleRestarting(
    private val props: SpecificPaymentParameters,
    private val state: RestartCardreader
) : (PaymentInteraction) -> StartPayment {
  override fun invoke(paymentInteraction: PaymentInteraction): StartPayment {
    return StartPayment(props, paymentInteraction, state.reason)
  }
}
