/*
 * Input to the cash step: the amount owed and a string naming the order.
 */
package com.squareup.checkoutflow.cash

import com.squareup.protos.common.Money

data class PayCashProps(
  val amountDue: Money,
  val orderIdentifier: String
)
