/*
 * Results of the cash step: a tendered amount, a possibly null entered amount, or cancellation.
 */
package com.squareup.checkoutflow.cash

import com.squareup.protos.common.Money

sealed class PayCashOutput {
  data class CashTendered(val tenderedAmount: Money) : PayCashOutput()
  data class AmountEntered(val amountEntered: Money?) : PayCashOutput()
  object Canceled : PayCashOutput()
}
