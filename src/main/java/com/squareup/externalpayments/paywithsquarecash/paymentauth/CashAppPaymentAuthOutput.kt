/*
 * Payment authorization ends either cancelled or authorized; neither case carries data.
 */
package com.squareup.externalpayments.paywithsquarecash.paymentauth

sealed class CashAppPaymentAuthOutput {
  object PaymentCancelled : CashAppPaymentAuthOutput()
  object PaymentAuthorized : CashAppPaymentAuthOutput()
}
