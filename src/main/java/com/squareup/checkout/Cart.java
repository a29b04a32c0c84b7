/*
 * Holds checkout line items in an immutable Cart and lets callers edit them through a mutable
 * Builder. Builder methods change items in place by index. Removing, comping, uncomping and
 * voiding attach itemization events through ItemizationEvents before the changed item is stored.
 * Items removed as deleted go to a separate list tagged with a delete event, which
 * replaceDeletedItems later requires to stay present. build copies both lists into the Cart and
 * toBuilder copies them back out, so a Cart and a builder never share a list.
 */
package com.squareup.checkout;

import com.squareup.checkout.util.ItemizationEvents;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Cart {
  private final List<CartItem> items;
  private final List<CartItem> deletedItems;
  private final CurrencyCode currencyCode;

  private Cart(Builder builder) {
    // Copying before wrapping keeps later edits to the Builder out of this Cart, and the wrapper
    // makes getItems read-only for callers.
    this.items = Collections.unmodifiableList(new ArrayList<>(builder.items));
    this.deletedItems = Collections.unmodifiableList(new ArrayList<>(builder.deletedItems));
    this.currencyCode = builder.currencyCode;
  }

  public List<CartItem> getItems() {
    return items;
  }

  public CurrencyCode getCurrencyCode() {
    return currencyCode;
  }

  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public CartItem getItem(int index) {
    return items.get(index);
  }

  public Builder toBuilder() {
    // Deleted items are carried over, so a Cart rebuilt from toBuilder keeps its deleted-item
    // history.
    return new Builder().addItems(items).deletedItems(deletedItems).currencyCode(currencyCode);
  }

  public static class Builder {
    private final List<CartItem> items = new ArrayList<>();
    private final List<CartItem> deletedItems = new ArrayList<>();
    private CurrencyCode currencyCode;

    /**
     * The iterator runs over the builder's own list, so set, add or remove through it changes what
     * the next build copies.
     */
    public ListIterator<CartItem> itemsListIterator() {
      return items.listIterator();
    }

    /** Appends {@code items} to the existing list. */
    public Builder addItems(CartItem... items) {
      // Appends after any items already present; call clearItems first to replace the contents.
      for (CartItem item : items) {
        this.items.add(Preconditions.nonNull(item, "item"));
      }
      return this;
    }

    /** Appends {@code items} to the existing list. */
    public Builder addItems(Iterable<CartItem> items) {
      for (CartItem item : items) {
        this.items.add(Preconditions.nonNull(item, "item"));
      }
      return this;
    }

    public Builder clearItems() {
      this.items.clear();
      return this;
    }

    /**
     * Unlike addItems this replaces the whole deleted list: it is cleared, then refilled element
     * by element, so the builder keeps no reference to the caller's list.
     */
    public Builder deletedItems(List<CartItem> deletedItems) {
      this.deletedItems.clear();
      for (CartItem deletedItem : deletedItems) {
        this.deletedItems.add(Preconditions.nonNull(deletedItem, "deletedItem"));
      }
      return this;
    }

    public Builder replaceItem(int index, CartItem item) {
      items.set(index, Preconditions.nonNull(item, "item"));
      return this;
    }

    public Builder replaceItem(int index, Function1<CartItem.Builder, CartItem.Builder> updater) {
      // Starts from the current item's own builder via buildUpon, so the updater changes only the
      // fields it touches; the result goes back at the same index.
      items.set(index, updater.invoke(items.get(index).buildUpon()).build());
      return this;
    }

    public Builder replaceItems(CartItem.Transform transform) {
      for (int i = 0; i < items.size(); i++) {
        replaceItem(i, transform.apply(items.get(i)));
      }
      return this;
    }

    /**
     * Transforms all deleted items.
     *
     * Validates that the replacement items are still deleted.
     */
    public Builder replaceDeletedItems(CartItem.Transform transform) {
      // Each replacement must still carry a DELETE event, the mark rememberDeletedItem attaches.
      // The check runs per item, so if item 1 of 3 fails, item 0 is already replaced when the
      // IllegalStateException is thrown.
      for (int i = 0; i < deletedItems.size(); i++) {
        CartItem replacement = transform.apply(deletedItems.get(i));
        boolean stillHasDeleteEvent = false;
        for (Itemization.Event modifiedEvent : replacement.events) {
          if (modifiedEvent.event_type == Itemization.Event.EventType.DELETE) {
            stillHasDeleteEvent = true;
          }
        }
        if (!stillHasDeleteEvent) {
          throw new IllegalStateException("Replacement must still be deleted");
        }
        deletedItems.set(i, replacement);
      }
      return this;
    }

    public Builder scanItems(Function2<Integer, CartItem, Unit> body) {
      int index = 0;
      // If body adds or removes items, the for-each iterator throws
      // ConcurrentModificationException; replaceItem is fine because set doesn't change the size.
      for (CartItem item : items) {
        body.invoke(index, item);
        index++;
      }
      return this;
    }

    /** Apply {@code mutator} to the first item for which {@code predicate} is {@code true}. */
    public Builder scanSingle(
        Function2<Integer, CartItem, Boolean> predicate,
        Function2<Integer, CartItem, Unit> mutator) {
      // Only the first index where predicate is true reaches the mutator, and later items aren't
      // tested; the mutator must itself call something like replaceItem to change the list.
      for (int i = 0; i < items.size(); i++) {
        CartItem item = items.get(i);
        if (predicate.invoke(i, item)) {
          mutator.invoke(i, item);
          break;
        }
      }
      return this;
    }

    public Builder removeItem(int index, boolean deleted, Employee employee) {
      // Later items shift down by one. With deleted false the item is dropped without a record.
      CartItem item = items.remove(index);
      if (deleted) {
        rememberDeletedItem(item, employee);
      }
      return this;
    }

    public Builder rememberDeletedItem(CartItem item, Employee employee) {
      deletedItems.add(ItemizationEvents.itemWithEvent(item, ItemizationEvents.deleteEvent(employee)));
      return this;
    }

    public Builder compItem(
        int index,
        Employee employee,
        Discount discount,
        List<Discount> undoCoupons) {
      // Coupons in undoCoupons are removed by id before the comp discount and a comp event naming
      // it are added.
      CartItem.Builder modifiedItem = items.get(index).buildUpon();
      for (Discount undoCoupon : undoCoupons) {
        modifiedItem.removeAppliedDiscount(undoCoupon.id());
      }
      return replaceItem(
          index,
          modifiedItem.addAppliedDiscount(discount)
              .addEvent(ItemizationEvents.compEvent(employee, discount.name))
              .build());
    }

    public Builder uncompItem(int index, Employee employee, List<Discount> redoCoupons) {
      CartItem item = items.get(index);
      // The item must already carry a comp discount, since its id is read to remove it after the
      // redo coupons are re-added.
      Discount compAppliedDiscount = item.getCompDiscount();
      CartItem.Builder modifiedItem = item.buildUpon();
      for (Discount redoCoupon : redoCoupons) {
        modifiedItem.addAppliedDiscount(redoCoupon);
      }
      modifiedItem.removeAppliedDiscount(compAppliedDiscount.id);
      return replaceItem(index, modifiedItem.addEvent(ItemizationEvents.uncompEvent(employee)).build());
    }

    public Builder voidItem(int index, Employee employee, String reason) {
      // A voided item keeps its index, loses all applied discounts and gets a void event with the
      // reason; the voided views below sort such items out.
      return replaceItem(
          index,
          items.get(index)
              .buildUpon()
              .isVoided(true)
              .clearAppliedDiscounts()
              .addEvent(ItemizationEvents.voidEvent(employee, reason))
              .build());
    }

    public Builder addItem(int index, CartItem item) {
      items.add(index, item);
      return this;
    }

    /**
     * This view and deletedItemsView wrap the live lists, so they show later builder edits; the
     * two voided views return copies.
     */
    public List<CartItem> itemsView() {
      return Collections.unmodifiableList(items);
    }

    public List<CartItem> deletedItemsView() {
      return Collections.unmodifiableList(deletedItems);
    }

    public List<CartItem> notVoidedItemsView() {
      return notVoidedItemsView(true);
    }

    /**
     * For items A, B (voided), C (last, not interesting), a true hideTrailingLoyalty gives A alone
     * and false gives A, C. Only the last position is checked for interest.
     */
    public List<CartItem> notVoidedItemsView(boolean hideTrailingLoyalty) {
      List<CartItem> nonVoidedItems = new ArrayList<>();
      for (int i = 0; i < items.size(); i++) {
        CartItem item = items.get(i);
        // Optionally leaves out a last item that isn't interesting.
        boolean isLast = i == items.size() - 1;
        if (hideTrailingLoyalty && isLast && !item.isInteresting()) {
          break;
        }
        if (!item.isVoided()) {
          nonVoidedItems.add(item);
        }
      }
      return Collections.unmodifiableList(nonVoidedItems);
    }

    public List<CartItem> voidedItemsView() {
      List<CartItem> voidedItems = new ArrayList<>();
      for (CartItem item : items) {
        if (item.isVoided()) {
          voidedItems.add(item);
        }
      }
      return Collections.unmodifiableList(voidedItems);
    }

    public Builder currencyCode(CurrencyCode currencyCode) {
      this.currencyCode = Preconditions.nonNull(currencyCode, "currencyCode");
      return this;
    }

    public CurrencyCode getCurrencyCode() {
      return currencyCode;
    }

    public boolean isEmpty() {
      return items.isEmpty();
    }

    public Cart build() {
      return new Cart(this);
    }
  }
}
