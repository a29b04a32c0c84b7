/*
 * Decides whether a tax is switched off for a cart line, through custom-item and catalog-item
 * wrappers over one private check. A custom line is disabled at once if the tax does not apply to
 * custom amounts. Otherwise the tax rules are consulted only when a dining option is given, and
 * the first rule matching the item, tax and dining option decides.
 */
package com.squareup.payment

import com.squareup.api.items.EnablingActionType
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Tax

fun Tax.isDisabledForCustomItem(
  availableTaxRules: List<OrderTaxRule>,
  diningOption: DiningOption?
) = this.isDisabledForItem(availableTaxRules, null, isCustomItem = true, diningOption)

fun Tax.isDisabledForNonCustomItem(
  availableTaxRules: List<OrderTaxRule>,
  itemId: String,
  diningOption: DiningOption?
) = this.isDisabledForItem(availableTaxRules, itemId, isCustomItem = false, diningOption)

private fun Tax.isDisabledForItem(
  availableTaxRules: List<OrderTaxRule>,
  itemIdOrNull: String?,
  isCustomItem: Boolean,
  diningOption: DiningOption?
): Boolean {
  if (isCustomItem && !this.appliesToCustomAmounts) {
    return true
  }

  // A null dining option leaves this null, so the function returns false without checking any
  // rules.
  val taxRulesThatApplyToThisTaxAndItemId =
    diningOption?.let {
      availableTaxRules.filter {
        it.doesTaxRuleApply(itemIdOrNull, isCustomItem, this, diningOption)
      }
    }

  // We assume there should only be one.
  val ruleThatApplies =
    taxRulesThatApplyToThisTaxAndItemId?.firstOrNull()
      ?: return false

  // Only DISABLE rules are supported, and any other action type throws IllegalStateException.
  return when (ruleThatApplies.enablingActionType) {
    EnablingActionType.DISABLE -> true
    else -> throw IllegalStateException("Point of Sale only supports DISABLE tax rules.")
  }
}
