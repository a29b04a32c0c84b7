/*
 * Cash App tender handler that passes each CashAppBuyer straight to a delegate.
 * Objects.allMethodsThrowUnsupportedOperation builds the delegate from this interface, and the
 * handler does no work of its own.
 */
package com.squareup.externalpayments.paywithsquarecash

import com.squareup.externalpayments.paywithsquarecash.state.CashAppBuyer
import com.squareup.util.Objects

object NoOpPayWithCashAppTenderHandler : PayWithCashAppTenderHandler {

  private val delegate: PayWithCashAppTenderHandler =
    Objects.allMethodsThrowUnsupportedOperation(
      PayWithCashAppTenderHandler::class.java,
      "Cash App Payments not supported."
    )

  override fun handle(cashAppBuyer: CashAppBuyer) {
    delegate.handle(cashAppBuyer)
  }
}
