/*
 * Builds the start-payment action from a newly started reader interaction. It pairs the
 * interaction with the payment parameters captured at construction and with the initial Started
 * waiting reason.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cdx.payment.PaymentInteraction
import com.squareup.sdk.reader2.payment.SpecificPaymentParameters
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.StartPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.Started

internal class StartPaymentFromInteraction(
  private val props: SpecificPaymentParameters
) : (PaymentInteraction) -> StartPayment {
  override fun invoke(paymentInteraction: PaymentInteraction) = StartPayment(
      props,
      paymentInteraction,
      Started
  )
}
