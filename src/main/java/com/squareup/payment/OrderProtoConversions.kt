/*
 * Converts cart protos from open tickets, invoices and estimates into Order objects for payment.
 * Every path turns the proto line items into a list of CartItems and then derives the available
 * taxes, cart-scoped discounts and coupons, and their discount events from those items. The
 * results go into an Order.Builder together with the surcharges, seating, coursing, buyer info and
 * blacklisted discount ids read from the proto. The ticket path adds ticket and employee details,
 * and the cart path adds appointment and order details.
 */
@file:JvmName("OrderProtoConversions")

package com.squareup.payment

import com.squareup.api.items.Item
import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.CartItem
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Discount
import com.squareup.checkout.Discount.Scope.CART
import com.squareup.checkout.OrderDestination
import com.squareup.checkout.Surcharge
import com.squareup.checkout.Tax
import com.squareup.invoices.estimates.getCart
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating.Seat
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.Itemization.Configuration.BackingType.CUSTOM_ITEM_VARIATION
import com.squareup.protos.client.estimate.Estimate
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceContact
import com.squareup.protos.client.invoice.toRolodexContact
import com.squareup.protos.common.CurrencyCode
import com.squareup.tickets.OpenTicket
import com.squareup.util.Res

import java.util.ArrayList
import java.util.Comparator
import java.util.LinkedHashMap

// Applies a proto representation of a cart on the Order object.

fun forTicketFromOrder(
  order: Order,
  ticket: OpenTicket,
  res: Res,
  readVoidedItems: Boolean
): Order {

  // Rebuilds the order from the ticket's cart, so the given order supplies only its user,
  // currency, rounding, tax setup and discount-application flag. Its current items are not reused,
  // and with a null default the dining option comes only from the proto.
  return forTicketFromCartProto(
      ticket,
      order.userId,
      order.cart.currencyCode,
      order.roundingType,
      order.getAvailableTaxes(),
      order.availableTaxRules,
      null,
      res,
      readVoidedItems,
      order.discountApplicationIdEnabled
  )
}

/**
 * Sets an order to be everything needed in the cart so payment can commence.
 */
@JvmOverloads
fun forTicketFromCartProto(
  ticket: OpenTicket,
  userId: String,
  currency: CurrencyCode,
  roundingType: RoundingType,
  cartAvailableTaxes: Map<String, Tax>,
  cartAvailableTaxRules: List<OrderTaxRule>,
  defaultDiningOption: DiningOption?,
  res: Res,
  readVoidedItems: Boolean,
  discountApplicationIdEnabled: Boolean,
  defaultLockConfiguration: Boolean = true
): Order {
  val cart = ticket.cart
  // A ticket without line items is treated as an empty cart.
  val lineItems = cart.line_items ?: Cart.LineItems.Builder().build()
  // Active items are built with the cart's available taxes, and items are sorted with the default
  // comparator because no comparator is passed.
  val cartItems = lineItems.toCartItems(
      res,
      readVoidedItems,
      cartAvailableTaxes,
      defaultLockConfiguration,
      discountApplicationIdEnabled,
      OrderDestination.seatsFromFeatureDetails(cart.feature_details)
  )
  val addedCouponsAndCartScopeDiscounts = deriveAddedCouponsAndCartScopeDiscounts(cartItems)

  // Taxes taken from the items are put first and the cart's taxes second, so a cart tax replaces
  // an item tax that has the same id.
  return Order.Builder.forPayment(userId, currency, roundingType)
      .ticketIdPair(ticket.idPair)
      .items(cartItems)
      .availableTaxes(getTaxesFromCartItems(cartItems).apply { putAll(cartAvailableTaxes) })
      .availableTaxRules(cartAvailableTaxRules)
      .addedCouponsAndCartScopeDiscountsById(addedCouponsAndCartScopeDiscounts)
      .addedCouponsAndCartScopeDiscountEventsById(
          deriveAddedCouponsAndCartScopeDiscountEvents(cartItems, addedCouponsAndCartScopeDiscounts)
      )
      .blacklistedDiscounts(
          (cart.feature_details?.pricing_engine_state?.blacklisted_discount_ids ?: ArrayList()).toSet()
      )
      .surcharges(Surcharge.fromProto(lineItems.surcharge))
      .openTicketName(ticket.name)
      .openTicketNote(ticket.note)
      .predefinedTicket(ticket.predefinedTicket)
      .productsOpenTicketOpenedOn(ticket.productsOpenedOn)
      .employeeToken(ticket.employeeToken)
      .employeeFirstName(ticket.employeeFirstName)
      .employeeLastName(ticket.employeeLastName)
      .customerSummary(cart.feature_details?.buyer_info)
      .customerInstruments(cart.feature_details?.buyer_info?.available_instrument_details)
      .diningOption(
        lineItems.default_dining_option?.let {
          // A dining option in the proto takes precedence, and the caller's default is used only
          // when the proto has none.
          DiningOption.of(it)
        } ?: defaultDiningOption)
      .seating(cart.feature_details?.seating)
      .coursing(cart.feature_details?.coursing_options)
      .discountApplicationIdEnabled(discountApplicationIdEnabled)
      .build()
}

fun makeOrderFromInvoiceProto(
  invoice: Invoice,
  roundingType: RoundingType,
  lockConfiguration: Boolean,
  res: Res,
  discountApplicationIdEnabled: Boolean
): Order {
  val cart = invoice.cart
  // Invoices and estimates share one path that differs only in where the cart and payer are read
  // from.
  return makeOrderFromCartAndInvoiceContact(
      cart,
      invoice.payer,
      roundingType,
      lockConfiguration,
      res,
      discountApplicationIdEnabled
  )
}

fun makeOrderFromEstimateProto(
  estimate: Estimate,
  roundingType: RoundingType,
  lockConfiguration: Boolean,
  res: Res,
  discountApplicationIdEnabled: Boolean
): Order {
  return makeOrderFromCartAndInvoiceContact(
      estimate.getCart(), estimate.payer, roundingType, lockConfiguration, res,
      discountApplicationIdEnabled
  )
}

private fun makeOrderFromCartAndInvoiceContact(
  cart: Cart,
  payer: InvoiceContact?,
  roundingType: RoundingType,
  lockConfiguration: Boolean,
  res: Res,
  discountApplicationIdEnabled: Boolean
): Order {
  // No user id is given, so the builder is not made for payment, and voided items are not read.
  return makeOrderFromCartProto(
      cart,
      roundingType,
      res,
      readVoidedItems = false,
      lockConfiguration = lockConfiguration,
      userId = null,
      allAvailableTaxes = mutableMapOf(),
      discountApplicationIdEnabled = discountApplicationIdEnabled
  ).apply {
    // A payer with no email, no name and no contact token counts as no customer, so the customer
    // is cleared rather than set from an empty contact.
    if (payer == null || payer.buyer_email == null && payer.buyer_name == null && payer.contact_token == null) {
      setCustomer(null, null, null)
    } else {
      setCustomer(payer.toRolodexContact(), null, null)
    }
  }
}

@JvmOverloads
fun makeOrderFromCartProto(
  cart: Cart,
  roundingType: RoundingType,
  res: Res,
  readVoidedItems: Boolean,
  lockConfiguration: Boolean,
  userId: String?,
  allAvailableTaxes: Map<String, Tax>,
  discountApplicationIdEnabled: Boolean,
  cartItemSortComparator: Comparator<CartItem>? = DefaultCartSort.Comparator
): Order {
  // The currency comes from the cart total, so the cart must carry amounts with a total.
  val currencyCode: CurrencyCode = cart.amounts.total_money.currency_code
  val lineItems = cart.line_items ?: Cart.LineItems.Builder().build()
  // Items are built with an empty tax map here, and the given taxes only reach the order's
  // available taxes.
  val cartItems = lineItems.toCartItems(
      res,
      readVoidedItems,
      mapOf(),
      lockConfiguration,
      discountApplicationIdEnabled,
      OrderDestination.seatsFromFeatureDetails(cart.feature_details),
      cartItemSortComparator
  )
  val addedCouponsAndCartScopeDiscounts = deriveAddedCouponsAndCartScopeDiscounts(cartItems)

  // With a user id the builder is made for payment; without one a plain builder is given only the
  // currency and rounding type.
  return (userId?.let { Order.Builder.forPayment(userId, currencyCode, roundingType) }
      ?: Order.Builder()
          .currencyCode(currencyCode)
          .roundingType(roundingType))
      .items(cartItems)
      .availableTaxes(getTaxesFromCartItems(cartItems).apply { putAll(allAvailableTaxes) })
      .addedCouponsAndCartScopeDiscountsById(addedCouponsAndCartScopeDiscounts)
      .addedCouponsAndCartScopeDiscountEventsById(
          deriveAddedCouponsAndCartScopeDiscountEvents(cartItems, addedCouponsAndCartScopeDiscounts)
      )
      .surcharges(Surcharge.fromProto(lineItems.surcharge))
      .customerSummary(
          cart.feature_details?.buyer_info)
      .customerInstruments(
          cart.feature_details?.available_instrument_details)
      .seating(cart.feature_details?.seating)
      .coursing(cart.feature_details?.coursing_options)
      .appointmentDetails(cart.feature_details?.appointments_details)
      .orderDetails(cart.feature_details?.order_details)
      .discountApplicationIdEnabled(discountApplicationIdEnabled)
      .blacklistedDiscounts(
          (cart.feature_details?.pricing_engine_state?.blacklisted_discount_ids ?: ArrayList()).toSet()
      )
      .build()
}

private fun Cart.LineItems.toCartItems(
  res: Res,
  readVoidedItems: Boolean,
  cartAvailableTaxes: Map<String, Tax>,
  defaultLockConfiguration: Boolean,
  discountApplicationIdEnabled: Boolean,
  seats: List<Seat>,
  cartItemSortComparator: Comparator<CartItem>? = DefaultCartSort.Comparator
): MutableList<CartItem> {
  val outputList = mutableListOf<CartItem>()

  // This is shared across the loop, so once one custom-variation item that is not a gift card is
  // seen, every later item is unlocked. For example, with a default of true and items [regular,
  // custom, regular], the first stays locked and the other two are unlocked. Voided items take
  // whatever value the loop ends with.
  var lockConfiguration = defaultLockConfiguration

  itemization?.forEach { itemization ->
    // Build the active item cart
    if (!(itemization?.write_only_deleted ?: false)) {
      if (itemization.configuration.backing_type == CUSTOM_ITEM_VARIATION &&
          itemization.write_only_backing_details.item.type != Item.Type.GIFT_CARD) {
        // Unlock modifiers for all but gift cards
        lockConfiguration = false
      }
      // Active items, like voided items below, are built with the cart's
      // available taxes.
      outputList.add(
          CartItem.Builder()
              .fromCartItemization(itemization, cartAvailableTaxes, res, OrderVariationNames.INSTANCE, discountApplicationIdEnabled, seats)
              .lockConfiguration(lockConfiguration)
              .build()
      )
    }
  }

  // Build the voided item cart
  if (readVoidedItems) {
    // Voided items are added after all active items and marked as voided.
    void_itemization?.let { voidedItems ->
      outputList.addAll(voidedItems.map { voidItem ->
        CartItem.Builder()
            .fromCartItemization(voidItem, cartAvailableTaxes, res, OrderVariationNames.INSTANCE, discountApplicationIdEnabled, seats)
            .lockConfiguration(lockConfiguration)
            .isVoided(true)
            .build()
      })
    }
  }

  // With a null comparator the list keeps the proto order, active items first. Otherwise sortWith,
  // which is stable, orders both groups together.
  if (cartItemSortComparator != null) {
    outputList.sortWith(cartItemSortComparator)
  }

  return outputList
}

/**
 * Returns a mutable map so callers can add the cart's own taxes on top.
 */
fun getTaxesFromCartItems(loadedItems: List<CartItem>): MutableMap<String, Tax> {
  // A LinkedHashMap keeps taxes in first-seen order. A later item's tax with the same id replaces
  // the value but keeps that first position.
  val taxes = LinkedHashMap<String, Tax>()
  for (item in loadedItems) {
    taxes.putAll(item.appliedTaxes)
  }
  return taxes
}

// Collects the applied discounts of all items, keeping only cart-scoped discounts and coupons.
fun deriveAddedCouponsAndCartScopeDiscounts(loadedItems: List<CartItem>): Map<String, Discount> =
  loadedItems
    .flatMap { it.appliedDiscounts.entries }
    .associate { it.toPair() }
    .filter {
      val discount = it.value
      // For example, item one with {d1: item scope} and item two with {d2: CART} yield {d2}, and a
      // coupon is kept whatever its scope.
      discount.scope == CART || discount.isCoupon
    }

// Collects the discount events of all items whose reason is one of the given discounts, keyed by reason.
fun deriveAddedCouponsAndCartScopeDiscountEvents(
  loadedItems: List<CartItem>,
  derivedAddedCouponsAndCartScopeDiscounts: Map<String, Discount>
): Map<String, Itemization.Event> = loadedItems
  .flatMap { cartItem ->
    cartItem.events.filter { event ->
      event.event_type == Itemization.Event.EventType.DISCOUNT &&
          derivedAddedCouponsAndCartScopeDiscounts.containsKey(event.reason)
    }
  }
  .associateBy { it.reason }
