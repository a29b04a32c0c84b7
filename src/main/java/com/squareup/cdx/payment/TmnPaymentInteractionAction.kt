/*
 * Actions for sendAction: start a TMN payment in Miryo, or cancel it.
 */
package com.squareup.cdx.payment

sealed interface TmnPaymentInteractionAction : InteractionActionApi {
  object StartTmnPaymentInMiryo : TmnPaymentInteractionAction
  object CancelTmnPaymentRequest : TmnPaymentInteractionAction
}
