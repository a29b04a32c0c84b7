/*
 * Input for one Reader SDK payment: amount, order and idempotency key together.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.orders.model.Order
import com.squareup.protos.common.Money

data class ReaderSdkInput(
  val billsMoney: Money,
  val order: Order,
  val idempotencyKey: String
)
