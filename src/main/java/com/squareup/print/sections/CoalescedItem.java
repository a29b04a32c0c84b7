/*
 * Merges matching cart items into single lines by summing their quantities. coalesce() wraps each
 * CartItem in a CoalescedItem, whose equals and hashCode decide which items count as the same. It
 * groups them in a LinkedHashMap keyed by the wrapper itself. An item is rebuilt with a new
 * quantity only when its merged total differs from its own quantity.
 */
package com.squareup.print.sections;

import com.squareup.checkout.CartItem;
import com.squareup.util.BigDecimals;
import com.squareup.util.Objects;
import com.squareup.util.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CoalescedItem {
  final CartItem item;
  BigDecimal quantity;

  CoalescedItem(CartItem item) {
    this.item = item;
    this.quantity = item.quantity;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CoalescedItem)) {
      return false;
    }
    CoalescedItem that = (CoalescedItem) o;
    // An item with a blank itemId equals only itself, so such items are never merged, even with
    // identical copies; notes are compared by Strings.hasTextDifference rather than plain
    // equality.
    return !Strings.isBlank(this.item.itemId)
        && Objects.equal(this.item.itemId, that.item.itemId)
        && Objects.equal(this.item.itemName, that.item.itemName)
        && Objects.equal(this.item.variablePrice, that.item.variablePrice)
        && Objects.equal(this.item.overridePrice, that.item.overridePrice)
        && Objects.equal(this.item.selectedVariation, that.item.selectedVariation)
        && Objects.equal(this.item.selectedModifiers, that.item.selectedModifiers)
        && Objects.equal(this.item.getSelectedDiningOption(), that.item.getSelectedDiningOption())
        && !Strings.hasTextDifference(this.item.notes, that.item.notes);
  }

  @Override public int hashCode() {
    return Objects.hashCode(item.itemId, item.variablePrice, item.overridePrice,
        item.selectedVariation, item.selectedModifiers, item.getSelectedDiningOption(), item.notes);
  }

  public static List<CartItem> coalesce(List<CartItem> originalItems) {
    Map<CoalescedItem, CoalescedItem> coalesceMap = new LinkedHashMap<>();

    for (CartItem cartItem : originalItems) {
      CoalescedItem thisItem = new CoalescedItem(cartItem);
      // Removing and reinserting moves the group to the end of the map, so output order follows
      // each group's last occurrence and the kept CartItem is the latest one; e.g. quantities 1
      // and 2 of one item become a single entry of 3.
      CoalescedItem thatItem = coalesceMap.remove(thisItem);
      if (thatItem != null) {
        thisItem.quantity = thisItem.quantity.add(thatItem.quantity);
      }
      coalesceMap.put(thisItem, thisItem);
    }

    List<CartItem> coalescedItems = new ArrayList<>(coalesceMap.size());
    for (CoalescedItem coalescedItem : coalesceMap.values()) {
      // Ignoring scale means a sum of 2 against an original 2.00 counts as unchanged, so unmerged
      // items pass through as the same CartItem instead of being rebuilt.
      if (BigDecimals.equalsIgnoringScale(coalescedItem.item.quantity, coalescedItem.quantity)) {
        coalescedItems.add(coalescedItem.item);
      } else {
        coalescedItems.add(coalescedItem.item.buildUpon().quantity(coalescedItem.quantity).build());
      }
    }
    return coalescedItems;
  }
}
