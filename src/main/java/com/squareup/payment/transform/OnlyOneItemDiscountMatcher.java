package com.squareup.payment.transform;

import com.squareup.checkout.Cart;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.Discount;
import com.squareup.checkout.util.ItemizationEvents;
import com.squareup.payment.Order;
import com.squareup.protos.client.Employee;
import com.squareup.util.BigDecimals;
import com.squareup.util.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * This matcher will pick one matched item (quantity = 1) to apply a discount or replace the applied discount only
 * once, since the discount can be applied to only one item. This class provides the logic to split out the
 * matched item and move the applied discount to the correct item if there is any change.
 */
@Deprecated
public class OnlyOneItemDiscountMatcher implements Function2<Integer, CartItem, Unit> {

  /** Discount we are applying or removing from the list of indexes with this discount. */
  private final Discount discount;

  /**
   * Cart indexes whose item already carries this discount, in visit order. apply() strips the
   * discount from every one of them except the best match.
   */
  private final List<Integer> indexesWithDiscount = new ArrayList<>();

  /** The most suitable item seen so far for the discount, and its index in the cart. */
  private CartItem bestMatchItem;
  private Integer bestMatchIndex;

  /**
   * Throws unless the discount is one that can only be applied to one item.
   */
  public OnlyOneItemDiscountMatcher(Discount discount) {
    Preconditions.checkState(discount.canOnlyBeAppliedToOneItem(),
        "OnlyItemItemDiscountMatcher discount cannot be applied to only one item");
    this.discount = discount;
  }

  /**
   * Iterate through cart and track any items with discount applied, to be removed if a better
   * item for adding the discount is found.
   */
  @Override public Unit invoke(Integer index, CartItem item) {
    // Recorded before the best-match check, so an item that already has the discount is tracked
    // even if it also becomes the best match.
    if (item.appliedDiscounts().containsKey(discount.id())) {
      indexesWithDiscount.add(index);
    }
    if (isBetterMatching(item)) {
      bestMatchItem = item;
      bestMatchIndex = index;
    }
    return Unit.INSTANCE;
  }

  /**
   * Ranking rules. Ineligible items never win. A more expensive item wins. At equal price, a
   * quantity-1 item beats a best match with quantity above 1. Otherwise an item already carrying
   * the discount wins. On any other tie the earlier item is kept.
   */
  private boolean isBetterMatching(CartItem item) {
    if (!discount.isItemEligible(item)) return false;
    if (null == bestMatchItem) {
      return true;
    }
    if (bestMatchItem.isLessExpensiveThan(item)) {
      return true;
    }

    if (bestMatchItem.isAsExpensiveAs(item)) {
      // best match has more than one items, and this item has quantity 1, this is a better match
      if (BigDecimals.greaterThan(bestMatchItem.quantity, BigDecimal.ONE) && BigDecimals.equalsIgnoringScale(
          item.quantity, BigDecimal.ONE)) {
        return true;
      }

      // we prefer the item, that already has the discount applied, all things being equal.
      if (item.appliedDiscounts().containsKey(discount.id())) {
        return true;
      }
    }
    return false;
  }

  public void apply(Order itemAppender, Cart.Builder cart) {
    apply(itemAppender, cart, null);
  }

  public void apply(Order itemAppender, Cart.Builder cart, Employee employee) {

    // In the base cases, delete from all items.
    // In the intended splitting case, delete from all items except the best one.
    if (!indexesWithDiscount.isEmpty()) {
      // bestMatchIndex is an Integer, so this calls List.remove(Object) and removes that index
      // value, not the element at that position. Unboxing it would remove by position instead.
      if (bestMatchIndex != null) indexesWithDiscount.remove(bestMatchIndex);
      for (Integer index : indexesWithDiscount) {
        cart.replaceItem(index, item -> item.removeAppliedDiscount(discount.id)
            .removeDiscountAddEvents(discount.id));
      }
    }

    // With no eligible item, the discount has already been stripped everywhere and nothing is
    // added back.
    if (null != bestMatchItem) {
      // Quantity above 1, e.g. 3: one unit is split off so that only a quantity-1 item carries the
      // discount. The discount is then added to whatever item sits at bestMatchIndex after the
      // split.
      if (BigDecimals.greaterThan(bestMatchItem.quantity, BigDecimal.ONE)) {
        // In the splitting case, remove the discount from it if it already has one, since it would
        // not be the only best matching item :
        if (bestMatchItem.appliedDiscounts().containsKey(discount.id())) {
          cart.replaceItem(bestMatchIndex, item -> item.removeAppliedDiscount(discount.id)
              .removeDiscountAddEvents(discount.id));
        }
        itemAppender.splitItem(bestMatchIndex, null, BigDecimal.ONE);
        cart.replaceItem(bestMatchIndex, item -> {
          item.addAppliedDiscount(discount);
          // An add event is recorded only when an employee is known. The two-argument apply()
          // passes null.
          if (employee != null) {
            item.addEvent(ItemizationEvents.discountAddEvent(employee, discount.id()));
          }
          return item;
        });
      } else if (BigDecimals.equalsIgnoringScale(bestMatchItem.quantity, BigDecimal.ONE)
          && !bestMatchItem.appliedDiscounts().containsKey(discount.id())) {
        // best match has one item.
        cart.replaceItem(bestMatchIndex, item -> {
          item.addAppliedDiscount(discount);
          if (employee != null) {
            item.addEvent(ItemizationEvents.discountAddEvent(employee, discount.id()));
          }
          return item;
        });
      } else if (BigDecimals.lessThan(bestMatchItem.quantity, BigDecimal.ONE)
          && bestMatchItem.appliedDiscounts().containsKey(discount.id())) {
        // A fractional quantity below 1 never gets the discount. An existing one is removed and
        // nothing replaces it.
        cart.replaceItem(bestMatchIndex, item -> {
          item.removeAppliedDiscount(discount.id)
              .removeDiscountAddEvents(discount.id);
          return item;
        });
      }
    }
  }
}
