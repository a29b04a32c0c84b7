package com.squareup.payment.transform

import com.squareup.checkout.Cart
import com.squareup.checkout.CartItem
import com.squareup.checkout.Discount
import com.squareup.checkout.util.ItemizationEvents
import com.squareup.payment.Order
import com.squareup.protos.client.Employee
import com.squareup.util.BigDecimals
import java.math.BigDecimal.ONE

/**
 * Applies a discount that can only be applied to one item to the eligible item
 * with the highest unit price (including modifiers), splitting that item if needed.
 */
class GreedyItemBasedCouponMatcher {
  companion object {
    /**
     * Finds the eligible item with a quantity of at least one and no other
     * single-item discount applied that has the highest unit price including
     * modifiers, or null if there is none.
     */
    fun findBestMatchingItemOrNull(
      discount: Discount,
      cartItems: List<CartItem>
    ): IndexedValue<CartItem>? {
      // Items below one unit are skipped, since one whole unit is needed to carry the discount.
      // Items holding a different one-item discount are also skipped, while this discount's own
      // entry is ignored. On equal unit prices, maxBy keeps the first item; an empty list yields
      // null.
      return cartItems.asSequence()
          .withIndex()
          .filter { (_, item) -> discount.isItemEligible(item) }
          .filter { (_, item) -> BigDecimals.greaterThanOrEqualTo(item.quantity, ONE) }
          .filter { (_, item) ->
            item.appliedDiscounts()
                .none { (key, value) -> key != discount.id && value.canOnlyBeAppliedToOneItem() }
          }
          .maxBy { (_, item) ->
            // Compare by unit price including modifiers.
            item.unitPriceWithModifiers().amount
          }
    }

    /**
     * Applies a discount that only applies to one item to the eligible item with
     * the highest unit price. Splits items if necessary.
     */
    @JvmStatic
    @JvmOverloads
    fun applyItemBasedCouponGreedily(
      discount: Discount,
      order: Order,
      cartBuilder: Cart.Builder,
      employee: Employee? = null
    ) {
      // Fails fast with IllegalStateException, because the greedy choice and the split into one
      // unit only make sense for a discount limited to a single item.
      check(discount.canOnlyBeAppliedToOneItem()) {
        "Only discounts that apply only to one item may use this matcher"
      }
      // Remove the discount from any items it is already applied to.
      order.cart.items.withIndex()
          .filter { (_, item) -> item.appliedDiscounts.containsKey(discount.id) }
          .forEach { (index, _) ->
            cartBuilder.replaceItem(index) {
              // Dropping the add events together with the discount keeps the item's event history
              // from listing a discount it no longer has.
              it.removeAppliedDiscount(discount.id())
                  .removeDiscountAddEvents(discount.id())
            }
          }

      // No eligible item leaves the discount removed everywhere and applies it nowhere.
      val candidate = findBestMatchingItemOrNull(discount, order.cart.items) ?: return
      val (targetIndex, targetItem) = candidate
      // Quantity above one: split off a single unit at targetIndex so only that unit carries the
      // discount. This assumes splitItem leaves the one-unit piece at targetIndex.
      if (BigDecimals.greaterThan(targetItem.quantity, ONE)) {
        // Split off a single unit to carry the discount.
        order.splitItem(targetIndex, null, ONE)
        cartBuilder.replaceItem(targetIndex) {
          it.apply {
            addAppliedDiscount(discount)
            // An add event is recorded only when an employee is given; with null the discount is
            // still applied.
            employee?.let { addEvent(ItemizationEvents.discountAddEvent(employee, discount.id())) }
          }
        }
      } else if (BigDecimals.equalsIgnoringScale(targetItem.quantity, ONE)) {
        cartBuilder.replaceItem(targetIndex) {
          it.apply {
            addAppliedDiscount(discount)
            employee?.let { addEvent(ItemizationEvents.discountAddEvent(employee, discount.id())) }
          }
        }
      }
    }
  }
}
