/*
 * There are three outcomes with no state: payment succeeded, cancel was selected, or an order
 * network error.
 */
package com.squareup.checkoutflow.core.orderpayment

sealed class OrderPaymentOutput {
  object PaymentSuccessful : OrderPaymentOutput()
  object CancelPaymentSelected : OrderPaymentOutput()
  object OrderNetworkError : OrderPaymentOutput()
}
