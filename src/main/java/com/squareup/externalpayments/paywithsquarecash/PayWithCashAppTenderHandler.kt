/*
 * Single-method contract through which a CashAppBuyer is handed over for tendering.
 */
package com.squareup.externalpayments.paywithsquarecash

import com.squareup.externalpayments.paywithsquarecash.state.CashAppBuyer

interface PayWithCashAppTenderHandler {
  fun handle(cashAppBuyer: CashAppBuyer)
}
