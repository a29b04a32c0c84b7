/*
 * Forwards the authorization data received from the server to the card reader as an
 * AuthorizeWithResponseData action.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cdx.payment.PaymentInteractionAction
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment
import shadow.timber.log.Timber

private suspend fun sendAuthDataToReader(state: InPayment.EmvProcessing) {
  Timber.d("Send auth data to reader")
  // The cast throws unless the state's reason is AuthorizationReceived, so this must only run
  // after authorization arrives.
  val reason = state.reason as InPayment.EmvProcessing.Reason.AuthorizationReceived
  state.paymentInteraction.sendAction(PaymentInteractionAction.AuthorizeWithResponseData(reason.authDataFromServer))
}
