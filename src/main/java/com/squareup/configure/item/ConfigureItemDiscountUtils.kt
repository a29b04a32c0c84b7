/*
 * Works out which item-level discounts the detail screen offers as toggles, and which Discount
 * instance a toggle applies or removes.
 */
package com.squareup.configure.item

import com.squareup.checkout.Adjustment
import com.squareup.checkout.Discount
import com.squareup.checkout.removeCompDiscounts
import com.squareup.checkout.toAppliedDiscount
import com.squareup.shared.catalog.models.CatalogDiscount

object ConfigureItemDiscountUtils {
  /**
   * Merges cart discounts usable per item, catalog fixed-percentage discounts turned into
   * item-scoped ones, and per-item discounts already on the item. A later source replaces an
   * earlier one with the same id, and coupons are left out. Comp discounts are removed when
   * comping is allowed, and the result is sorted for display.
   */
  fun toggleableDiscountsForItem(
    discountsAppliedAtCartScopeById: Map<String, Discount>,
    availableFixedPercentageDiscounts: List<CatalogDiscount>,
    discountsAppliedToItemById: Map<String, Discount>,
    isCompAllowed: Boolean,
    isDiscountApplicationIdEnabled: Boolean
  ): Map<String, Discount> {
    val availableDiscountsById = LinkedHashMap<String, Discount>()

    // Discount toggles can only apply per item discounts.
    availableDiscountsById += discountsAppliedAtCartScopeById.filterValues {
      it.canBeAppliedPerItem() && !it.isCoupon
    }

    availableDiscountsById += availableFixedPercentageDiscounts
        .map { it.toAppliedDiscount(Discount.Scope.ITEMIZATION, isDiscountApplicationIdEnabled) }
        .associateBy { it.id }

    // Also include the per item discounts already applied to the itemization.
    availableDiscountsById +=
        discountsAppliedToItemById.filterValues { it.canBeAppliedPerItem() && !it.isCoupon }

    if (isCompAllowed) {
      removeCompDiscounts(availableDiscountsById)
    }
    return Adjustment.sortToDisplayOrder(availableDiscountsById)
  }

  /**
   * Applying rescopes the available discount to the itemization. Removing returns the applied
   * instance, and getValue throws if the id is not applied.
   */
  fun getItemScopedDiscount(
    availablePerItemDiscountsInOrder: Map<String, Discount>,
    appliedDiscounts: Map<String, Discount>,
    discountId: String,
    applied: Boolean
  ): Discount {
    if (applied) {
      val discount = availablePerItemDiscountsInOrder[discountId]!!
      return Discount.Builder(discount).scope(Discount.Scope.ITEMIZATION).build()
    } else {
      return appliedDiscounts.getValue(discountId)
    }
  }
}
