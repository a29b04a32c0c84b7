/*
 * Results the checkout-complete step can emit: three kinds of taps, or an exit that was either
 * manual or automatic.
 */
package com.squareup.checkoutflow.core.complete

sealed class CheckoutCompleteOutput {
  object UpdateCustomerClicked : CheckoutCompleteOutput()
  object AddCardClicked : CheckoutCompleteOutput()
  object BuyerLanguageClicked : CheckoutCompleteOutput()
  sealed class Exited : CheckoutCompleteOutput() {
    object ExitedManually : Exited()
    object ExitedAutomatically : Exited()
  }
}
