package com.squareup.buyerterminalcheckout

import com.squareup.protos.client.bills.Cart

/**
 * Information the BuyerTerminalCheckout workflow needs to start.
 */
data class BuyerTerminalCheckoutProps(
  val cart: Cart,
  val deviceId: String
)
