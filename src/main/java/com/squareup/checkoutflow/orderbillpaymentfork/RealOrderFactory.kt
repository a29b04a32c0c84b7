/*
 * Turns bill cart items and bill taxes into an orders-model Order. Each cart item becomes one line
 * item and each tax becomes one order-scoped tax keyed by its position; createOrder drives both
 * mappings and attaches taxes only when there are any.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.checkout.CartItem
import com.squareup.checkout.SubtotalType.INCLUSIVE_TAX
import com.squareup.checkout.SubtotalType.TAX
import com.squareup.money.v2.toMoneyV2
import com.squareup.orders.model.Order
import com.squareup.orders.model.Order.LineItem
import com.squareup.orders.model.Order.LineItem.ItemType
import com.squareup.orders.model.Order.LineItem.Tax
import com.squareup.orders.model.Order.LineItem.Tax.Scope.ORDER
import com.squareup.orders.model.Order.LineItem.Tax.Type.ADDITIVE
import com.squareup.orders.model.Order.LineItem.Tax.Type.INCLUSIVE
import com.squareup.payment.OrderAdjustment
import com.squareup.protos.client.bills.Itemization.Configuration.BackingType
import javax.inject.Inject

internal class RealOrderFactory @Inject constructor() : OrderFactory {

  override fun createOrder(
    userToken: String,
    billCartItems: List<CartItem>,
    billTaxes: List<OrderAdjustment>
  ): Order {
    val order = Order.Builder()
      .location_id(userToken)
      .line_items(createLineItemList(billCartItems))

    // With no taxes, the taxes field is left unset rather than given an empty list.
    if (billTaxes.isNotEmpty()) {
      order.taxes(createTaxList(billTaxes))
    }

    return order.build()
  }

  private fun createLineItemList(billCartItems: List<CartItem>): List<LineItem> {
    return billCartItems.map {
      createLineItem(it)
    }
  }

  private fun createLineItem(billCartItem: CartItem): LineItem {
    val basePriceMoney = billCartItem.unitPriceOrNull()!!
    val lineItem = LineItem.Builder()

    // The quantity is written with toPlainString, so 2 becomes "2" and 1.5 becomes "1.5", never in
    // exponent form.
    return when (billCartItem.backingType) {
      BackingType.CUSTOM_AMOUNT -> lineItem.item_type(ItemType.CUSTOM_AMOUNT)
          .quantity(billCartItem.quantity.toPlainString())
          .base_price_money(basePriceMoney.toMoneyV2())
          .build()
      else -> TODO("MPLAT-2858 Support additional cart item backing types")
    }
  }

  private fun createTaxList(billTaxes: List<OrderAdjustment>): List<Tax> {
    // Each tax uid is its index in the list, so three taxes get "0", "1" and "2"; these uids are
    // unique only within this order.
    return billTaxes.mapIndexed { index, billTax ->
      createTax(index, billTax)
    }
  }

  private fun createTax(
    index: Int,
    billTax: OrderAdjustment
  ): Tax {
    // The percentage is stored as the string form of the decimal value, and the applied money is
    // converted to the v2 money type.
    val tax = Tax.Builder()
        .uid(index.toString())
        .applied_money(billTax.appliedMoney.toMoneyV2())
        .name(billTax.name)
        .percentage(billTax.decimalPercentage.toString())
        .scope(ORDER)

    return when (billTax.subtotalType) {
      INCLUSIVE_TAX -> tax.type(INCLUSIVE).build()
      TAX -> tax.type(ADDITIVE).build()
      else ->
        TODO("MPLAT-2858 Support additinal subtotalTypes, including discounts and swedish rounding")
    }
  }
}
