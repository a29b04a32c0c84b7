/*
 * Builds a cart item for a custom amount. buildCustomAmountItem first picks the applicable taxes
 * with taxesThatApplyToCustomAmounts, then builds a CartItem on the custom item variation with the
 * cart's discounts and the given price as its variable price.
 */
package com.squareup.payment

import com.squareup.checkout.CartItem
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Discount
import com.squareup.checkout.OrderVariation
import com.squareup.checkout.Tax
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.common.Money

fun buildCustomAmountItem(
  price: Money,
  availableTaxes: Map<String, Tax>,
  availableTaxRules: List<OrderTaxRule>,
  cartAppliedDiscounts: Map<String, Discount>,
  cartLevelDiningOption: DiningOption?
): CartItem {
  // Tax selection depends on the cart-level dining option, which is passed to each tax's rule
  // check.
  val taxes = availableTaxes.taxesThatApplyToCustomAmounts(availableTaxRules, cartLevelDiningOption)

  // The backing details list the custom variation as the only available option, the same one that
  // is selected.
  return CartItem.Builder()
      .backingDetails(
          Itemization.BackingDetails.Builder()
              .available_options(
                  Itemization.BackingDetails.AvailableOptions.Builder()
                      .item_variation(listOf(OrderVariation.CUSTOM_ITEM_VARIATION.itemVariation))
                      .build()
              )
              .build()
      )
      .appliedDiscounts(cartAppliedDiscounts)
      .selectedVariation(OrderVariation.CUSTOM_ITEM_VARIATION)
      .appliedTaxes(taxes)
      .variablePrice(price)
      .build()
}

/**
 * Returns a new map keyed by each tax's own id and ignores the receiver's keys, so if two values
 * share an id, the later one is kept.
 */
fun Map<String, Tax>.taxesThatApplyToCustomAmounts(
  availableTaxRules: List<OrderTaxRule>,
  cartLevelDiningOption: DiningOption?
): Map<String, Tax> = values
    .filter {
      // A tax is kept only if it is enabled, applies to custom amounts, and is not switched off
      // for custom items by the given rules and dining option.
      it.enabled && it.appliesToCustomAmounts && !it.isDisabledForCustomItem(
          availableTaxRules, cartLevelDiningOption
      )
    }
    .associateBy { it.id }
