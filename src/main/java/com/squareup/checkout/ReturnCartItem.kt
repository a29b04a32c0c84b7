/*
 * Pairs a returned itemization proto with a CartItem rebuilt from it and that itemization's total
 * money. fromProtos sends each proto through fromProto, which builds the CartItem and keeps the
 * proto itself. The discount and tax lists are recomputed on each access by looking up every
 * applied adjustment in the cart item's transaction-history amounts map.
 */
package com.squareup.checkout

import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating.Seat
import com.squareup.protos.client.bills.Cart.ReturnLineItems.ReturnItemization
import com.squareup.protos.common.Money
import com.squareup.util.Res

/**
 * A [cartItem] a user wants to return, with some client-side information
 * about how much they want to return, as well as Postal information about how
 * much they were originally charged.
 */
class ReturnCartItem private constructor(
  val cartItem: CartItem,
  val totalAmountCollected: Money,
  private val returnItemization: ReturnItemization
) {
  /**
   * Returns the proto stored at construction, not one rebuilt from cartItem.
   */
  fun toReturnItemizationProto(): ReturnItemization {
    return returnItemization
  }

  val returnDiscounts: List<ReturnDiscount>
    get() {
      // A null map only fails when there is an applied discount; with no discounts the result is
      // an empty list.
      val amounts = cartItem.itemizedAdjustmentAmountsFromTransactionsHistoryById
      return cartItem.appliedDiscounts.values.map { discount ->
        check(amounts != null && amounts.containsKey(discount.id)) {
          "The applied amount for a return adjustment was missing from the amounts map."
        }
        // The check above throws IllegalStateException if any discount id is missing, so this
        // lookup cannot be null.
        val appliedAmount = amounts[discount.id]!!
        ReturnDiscount(discount, appliedAmount)
      }
    }

  val returnTaxes: List<ReturnTax>
    get() {
      // Same rule as for discounts: each applied tax id must be present in the map, or the getter
      // throws.
      val amounts = cartItem.itemizedAdjustmentAmountsFromTransactionsHistoryById
      return cartItem.appliedTaxes.values.map { tax ->
        check(amounts != null && amounts.containsKey(tax.id)) {
          "The applied amount for a return adjustment was missing from the amounts map."
        }
        val appliedAmount = amounts[tax.id]!!
        ReturnTax(tax, appliedAmount)
      }
    }

  companion object {
    fun fromProto(
      returnItemization: ReturnItemization,
      res: Res,
      orderVariationNamer: OrderVariationNamer,
      discountApplicationIdEnabled: Boolean,
      seats: List<Seat>
    ): ReturnCartItem {
      val cartItem = CartItem.Builder()
          .fromItemizationForReturn(
              returnItemization.itemization,
              res,
              orderVariationNamer,
              discountApplicationIdEnabled,
              seats
          )
          .build()
      // The collected amount is read from the itemization's total_money, not computed from the
      // cart item.
      return ReturnCartItem(
          cartItem,
          returnItemization.itemization.amounts.total_money,
          returnItemization
      )
    }

    fun fromProtos(
      returnItemizations: List<ReturnItemization>,
      res: Res,
      orderVariationNamer: OrderVariationNamer,
      discountApplicationIdEnabled: Boolean,
      seats: List<Seat>
    ): List<ReturnCartItem> {
      // The same res, namer, flag and seats are used for every itemization, and input order is
      // kept.
      return returnItemizations.map { fromProto(it, res, orderVariationNamer, discountApplicationIdEnabled, seats) }
    }
  }
}
