/*
 * Input for payment authorization, wrapping one already prepared Cash App payment.
 */
package com.squareup.externalpayments.paywithsquarecash.paymentauth

data class CashAppPaymentAuthProps(
  val preparedCashAppPayment: PreparedCashAppPayment
)
