/*
 * Adapter that passes each started payment interaction to the wrapped handler and returns the
 * action that handler produces, adding no logic of its own.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cdx.payment.PaymentInteraction
import shadow.com.squareup.workflow.WorkflowAction

internal class StartPaymentHandlerAction(
  private val handler: (PaymentInteraction) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput>
) : (PaymentInteraction) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
  override fun invoke(
    it: PaymentInteraction
  ): WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
    return handler(it)
  }
}
