package com.squareup.externalpayments.paywithsquarecash.paymentauth

import com.squareup.externalpayments.paywithsquarecash.state.CashAppBuyer

/**
 * Data that is needed to continue the remainder of a flow to authorize a payment in the Cash app
 */
data class CashAppPaymentToAuthorize(
  val cashAppBuyer: CashAppBuyer
)
