/*
 * Declares builders that turn cart content into finished CartEntryViewModel rows, one method per
 * kind of row, from item lines and price adjustments to totals, loyalty, fulfillment and coupon
 * notes. Most take a label as a string resource id or as ready text, plus a Money amount or
 * preformatted value, along with enabled and display flags that shape the returned row.
 */
package com.squareup.ui.cart

import com.squareup.checkout.CartItem
import com.squareup.protos.common.Money

interface CartEntryViewModelFactory {
  fun lineItem(
    name: CharSequence,
    price: Money,
    enabled: Boolean
  ): CartEntryViewModel

  fun orderItem(
    item: CartItem,
    allowGlyph: Boolean,
    cartDiningOption: String?,
    wrapModifierList: Boolean,
    enabled: Boolean,
    displayResources: Boolean,
    canSeeSeating: Boolean
  ): CartEntryViewModel

  /**
   * Adds canReorder to the overload above; Kotlin prefers the candidate that needs no default
   * arguments, so a seven-argument call resolves to that overload and this one runs only when
   * canReorder is passed.
   */
  fun orderItem(
    item: CartItem,
    allowGlyph: Boolean,
    cartDiningOption: String?,
    wrapModifierList: Boolean,
    enabled: Boolean,
    displayResources: Boolean,
    canSeeSeating: Boolean,
    canReorder: Boolean = false
  ): CartEntryViewModel

  fun discountItem(
    label: CharSequence,
    price: Money,
    enabled: Boolean
  ): CartEntryViewModel

  fun discount(
    labelId: Int,
    price: Money,
    enabled: Boolean,
    showWarning: Boolean
  ): CartEntryViewModel

  fun tip(
    labelId: Int,
    price: Money,
    enabled: Boolean
  ): CartEntryViewModel

  fun subTotal(
    labelId: Int,
    price: Money,
    enabled: Boolean
  ): CartEntryViewModel

  fun comp(price: Money): CartEntryViewModel

  fun surcharge(
    label: String,
    price: Money
  ): CartEntryViewModel

  fun taxes(
    labelId: Int,
    price: Money,
    enabled: Boolean,
    forceShowAmount: Boolean
  ): CartEntryViewModel

  /**
   * Takes ready label text instead of the string resource id the overload above expects.
   */
  fun taxes(
    label: CharSequence,
    price: Money,
    enabled: Boolean,
    forceShowAmount: Boolean
  ): CartEntryViewModel

  fun total(
    labelId: Int,
    price: Money,
    enabled: Boolean
  ): CartEntryViewModel

  fun emptyCustomAmount(
    item: CartItem,
    width: Int,
    enabled: Boolean
  ): CartEntryViewModel

  fun loyaltyPoints(
    labelId: Int,
    subLabelId: Int?,
    formattedValue: String
  ): CartEntryViewModel

  fun fulfillment(
    isCurbside: Boolean,
    details: String
  ): CartEntryViewModel

  fun unappliedCoupon(
    labelId: Int,
    subtitle: String
  ): CartEntryViewModel
}
