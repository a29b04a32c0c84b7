/*
 * Contract for building an Order from a user token plus a bill's cart items and taxes.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.checkout.CartItem
import com.squareup.orders.model.Order
import com.squareup.payment.OrderAdjustment

interface OrderFactory {
  fun createOrder(
    userToken: String,
    billCartItems: List<CartItem>,
    billTaxes: List<OrderAdjustment>
  ): Order
}
