/*
 * A closed set of payment actions, each a stateless singleton object.
 */
package com.squareup.tmn

sealed class Action {
  object NoOp : Action()

  object StartPayment : Action()

  object CancelPayment : Action()

  object CancelPaymentRequest : Action()
}
