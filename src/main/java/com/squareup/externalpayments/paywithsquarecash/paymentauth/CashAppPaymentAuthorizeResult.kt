/*
 * Authorization outcome: success reports the total amount as Money, while failure carries only a
 * message string.
 */
package com.squareup.externalpayments.paywithsquarecash.paymentauth

import com.squareup.protos.common.Money

sealed class CashAppPaymentAuthorizeResult {
  data class Success(val totalAmount: Money) : CashAppPaymentAuthorizeResult()
  data class Failure(val message: String) : CashAppPaymentAuthorizeResult()
}
