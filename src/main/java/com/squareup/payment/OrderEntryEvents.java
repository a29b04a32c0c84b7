/*
 * Event types for order-entry changes: ticket removal and saving, changes to which items a fee
 * applies to, and CartChanged. CartChanged records, as flags, which parts of the cart changed,
 * along with animation and ticket hints, an optional item status and a change source. Instances
 * are made only through static factories over a private Builder; overloads without a source pass
 * MANUAL. Listeners can use the only* and everythingChanged predicates to narrow their work, and
 * dropBreadcrumb logs the event for crash reports.
 */
package com.squareup.payment;

import static com.squareup.payment.OrderEntryEvents.ChangeSource.MANUAL;
import static com.squareup.payment.OrderEntryEvents.ChangeSource.PRICING_RULE;
import static com.squareup.payment.OrderEntryEvents.ItemChangeType.ADD;
import static com.squareup.payment.OrderEntryEvents.ItemChangeType.DELETE;
import static com.squareup.payment.OrderEntryEvents.ItemChangeType.EDIT;
import static com.squareup.payment.OrderEntryEvents.ItemChangeType.VOID;
import static com.squareup.payment.OrderEntryEvents.ItemType.CART_ITEM;
import static com.squareup.payment.OrderEntryEvents.ItemType.DISCOUNT;
import static com.squareup.payment.OrderEntryEvents.ItemType.SURCHARGE;
import static com.squareup.payment.OrderEntryEvents.ItemType.TAX;
import static com.squareup.payment.OrderEntryEvents.TaxItemChangeType.EDITS;
import static com.squareup.payment.OrderEntryEvents.TaxItemChangeType.GLOBAL_ADD;

import com.squareup.checkout.CartItem;
import com.squareup.crash.Breadcrumb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderEntryEvents {

  /**
   * GLOBAL_ADD events carry no edits map, while EDITS events carry the caller's map.
   */
  public enum TaxItemChangeType {GLOBAL_ADD, EDITS}

  /**
   * Never instantiated; the class only groups the nested event types.
   */
  private OrderEntryEvents() {
  }

  /**
   * Carries no data; receiving the event is the whole signal.
   */
  static public class TicketRemoved {
    public TicketRemoved() {
    }
  }

  static public class TicketSaved {
    public TicketSaved() {
    }
  }

  static public class TaxItemRelationshipsChanged {
    public final String feeId;
    public final TaxItemChangeType type;
    /**
     * Null for GLOBAL_ADD; for EDITS it is the exact map instance the caller passed to the
     * factory.
     */
    public final Map<String, Boolean> edits;

    public static TaxItemRelationshipsChanged globalAdd(String feeId) {
      return new TaxItemRelationshipsChanged(feeId, GLOBAL_ADD, null);
    }

    public static TaxItemRelationshipsChanged edits(String feeId, Map<String, Boolean> edits) {
      return new TaxItemRelationshipsChanged(feeId, EDITS, edits);
    }

    private TaxItemRelationshipsChanged(String feeId, TaxItemChangeType type,
        Map<String, Boolean> edits) {
      this.feeId = feeId;
      this.type = type;
      this.edits = edits;
    }
  }

  static public class CartChanged {

    /**
     * Named true values that callers can pass for boolean parameters such as viaTicket.
     */
    static public final boolean ADDITIVE = true;
    static public final boolean VIA_TICKET = true;

    public static CartChanged everythingChanged(boolean viaTicket) {
      return everythingChanged(viaTicket, MANUAL);
    }

    /**
     * Sets every flag the builder's everythingChanged sets; keypadCommitted and surchargeChanged
     * stay false and no status is attached.
     */
    public static CartChanged everythingChanged(boolean viaTicket, ChangeSource source) {
      return new Builder().viaTicket(viaTicket).everythingChanged().source(source).build();
    }

    public static CartChanged cardChanged() {
      return cardChanged(MANUAL);
    }

    public static CartChanged cardChanged(ChangeSource source) {
      return new Builder().cardChanged().source(source).build();
    }

    public static CartChanged diningOptionChanged() {
      return diningOptionChanged(MANUAL);
    }

    public static CartChanged diningOptionChanged(ChangeSource source) {
      return new Builder().diningOptionChanged().source(source).build();
    }

    public static CartChanged discountsChanged(boolean animate) {
      return discountsChanged(animate, MANUAL);
    }

    /**
     * Sets only the discounts flag and attaches no item status.
     */
    public static CartChanged discountsChanged(boolean animate, ChangeSource source) {
      return new Builder().animate(animate).discountsChanged().source(source).build();
    }

    public static CartChanged discountsChanged(boolean animate, ItemChangeType changeType) {
      return discountsChanged(animate, changeType, MANUAL);
    }

    public static CartChanged discountsChanged(boolean animate, ItemChangeType changeType,
        ChangeSource source) {
      // The status carries the change type with a null item and item type DISCOUNT.
      return new Builder().animate(animate).discountsChanged()
          .status(changeType, null, DISCOUNT).source(source).build();
    }

    public static CartChanged itemAdded(boolean animate, CartItem newItem) {
      return itemAdded(animate, newItem, MANUAL);
    }

    public static CartChanged itemAdded(boolean animate, CartItem newItem, ChangeSource source) {
      // The added item is attached as a CART_ITEM status with change type ADD.
      return new Builder().animate(animate).itemsChanged().status(ADD, newItem).source(source)
          .build();
    }

    public static CartChanged itemEdited(CartItem newItem) {
      return itemEdited(newItem, MANUAL);
    }

    public static CartChanged itemEdited(CartItem newItem, ChangeSource source) {
      // Edits never animate, unlike removals and voids.
      return new Builder().itemsChanged().status(EDIT, newItem).source(source).build();
    }

    public static CartChanged itemRemoved(CartItem removed) {
      return itemRemoved(removed, MANUAL);
    }

    public static CartChanged itemRemoved(CartItem removed, ChangeSource source) {
      // Removals always animate regardless of caller, and record the removed item with DELETE.
      return new Builder().animate(true).itemsChanged().status(DELETE, removed).source(source)
          .build();
    }

    public static CartChanged itemVoided(CartItem voided) {
      return itemVoided(voided, MANUAL);
    }

    public static CartChanged itemVoided(CartItem voided, ChangeSource source) {
      // Voids also always animate and record the voided item with VOID.
      return new Builder().animate(true).itemsChanged().status(VOID, voided).source(source)
          .build();
    }

    public static CartChanged itemsChanged(boolean animate) {
      return itemsChanged(animate, MANUAL);
    }

    public static CartChanged itemsChanged(boolean animate, ChangeSource source) {
      return new Builder().animate(animate).itemsChanged().source(source).build();
    }

    public static CartChanged keypadCommitted() {
      // Has no source overload; the source is always MANUAL and it always animates.
      return new Builder().animate(true).keypadCommitted().source(MANUAL).build();
    }

    public static CartChanged paymentChanged() {
      return paymentChanged(MANUAL);
    }

    public static CartChanged paymentChanged(ChangeSource source) {
      return new Builder().paymentChanged().source(source).build();
    }

    public static CartChanged taxesChanged(ItemChangeType changeType) {
      return taxesChanged(changeType, MANUAL);
    }

    public static CartChanged taxesChanged(ItemChangeType changeType, ChangeSource source) {
      // Taxes have no flag of their own, so this sets all everythingChanged flags and tags the
      // status with item type TAX and a null item; everythingChanged() therefore returns true for
      // it.
      return new Builder().everythingChanged().status(changeType, null, TAX).source(source).build();
    }

    public static CartChanged returnChanged() {
      // Always MANUAL; returnChanged is the only flag set.
      return new Builder().returnChanged().source(MANUAL).build();
    }

    public static CartChanged orderDetailsChanged() {
      // Always MANUAL; onlyOrderDetailsChanged() returns true for this event.
      return new Builder().orderDetailsChanged().source(MANUAL).build();
    }

    public static CartChanged surchargeChanged(ItemChangeType changeType) {
      return surchargeChanged(changeType, MANUAL);
    }

    public static CartChanged surchargeChanged(ItemChangeType changeType, ChangeSource source) {
      // Sets only the surcharge flag, with a SURCHARGE status and a null item.
      return new Builder().surchargeChanged().status(changeType, null, SURCHARGE).source(source)
          .build();
    }

    final public boolean cardChanged;
    final public boolean diningOptionChanged;
    final public boolean discountsChanged;
    final public boolean itemsChanged;
    final public boolean keypadCommitted;
    final public boolean returnChanged;
    final public boolean orderDetailsChanged;
    final public boolean paymentChanged;
    final public boolean surchargeChanged;
    final public boolean animate;
    final public boolean viaTicket;
    /**
     * Null unless the factory attached a status.
     */
    final public ItemStatus status;
    /**
     * Every factory here sets a source, which dropBreadcrumb relies on when it calls toString.
     */
    final public ChangeSource source;

    private CartChanged(Builder builder) {
      cardChanged = builder.cardChanged;
      diningOptionChanged = builder.diningOptionChanged;
      discountsChanged = builder.discountsChanged;
      itemsChanged = builder.itemsChanged;
      keypadCommitted = builder.keypadCommitted;
      returnChanged = builder.returnChanged;
      orderDetailsChanged = builder.orderDetailsChanged;
      paymentChanged = builder.paymentChanged;
      surchargeChanged = builder.surchargeChanged;
      animate = builder.animate;
      viaTicket = builder.viaTicket;
      status = builder.status;
      source = builder.source;
    }

    /**
     * returnChanged, surchargeChanged, animate and viaTicket are not checked, so a discount event
     * still counts as discount-only when those are set.
     */
    public boolean onlyDiscountChanged() {
      return !cardChanged
          && !diningOptionChanged
          && discountsChanged
          && !itemsChanged
          && !paymentChanged
          && !keypadCommitted
          && !orderDetailsChanged;
    }

    /**
     * As with discounts, returnChanged and surchargeChanged do not affect the result.
     */
    public boolean onlyItemChanged() {
      return !cardChanged
          && !diningOptionChanged
          && !discountsChanged
          && itemsChanged
          && !paymentChanged
          && !orderDetailsChanged
          && !keypadCommitted;
    }

    public boolean onlyKeypadCommitted() {
      return !cardChanged
          && !diningOptionChanged
          && !discountsChanged
          && !itemsChanged
          && !paymentChanged
          && !orderDetailsChanged
          && keypadCommitted;
    }

    /**
     * Checks the same six flags as the other only* predicates, with orderDetailsChanged as the one
     * that must be set.
     */
    public boolean onlyOrderDetailsChanged() {
      return orderDetailsChanged
          && !cardChanged
          && !diningOptionChanged
          && !discountsChanged
          && !itemsChanged
          && !paymentChanged
          && !keypadCommitted;
    }

    /**
     * keypadCommitted, returnChanged and surchargeChanged are not required, which matches the
     * flags the builder's everythingChanged sets apart from returnChanged.
     */
    public boolean everythingChanged() {
      return cardChanged
          && diningOptionChanged
          && discountsChanged
          && itemsChanged
          && paymentChanged
          && orderDetailsChanged;
    }

    public boolean viaPricingEngine() {
      return source == PRICING_RULE;
    }

    /**
     * Lists the set flags in a fixed order; returnChanged and orderDetailsChanged are not included
     * in the list.
     */
    public void dropBreadcrumb() {
      List<String> changes = new ArrayList<>();
      if (cardChanged) changes.add("cardChanged");
      if (diningOptionChanged) changes.add("diningOptionChanged");
      if (discountsChanged) changes.add("discountsChanged");
      if (itemsChanged) changes.add("itemsChanged");
      if (paymentChanged) changes.add("paymentChanged");
      if (keypadCommitted) changes.add("keypadCommitted");
      if (surchargeChanged) changes.add("surchargeChanged");

      // Insertion order fixes the breadcrumb's key order: changes, changeSource, then changeType
      // and itemType when a status exists.
      Map<String, String> state = new LinkedHashMap<>();
      state.put("changes", changes.toString());
      state.put("changeSource", source.toString());
      if (status != null) {
        state.put("changeType", status.changeType.toString());
        state.put("itemType", status.itemType.toString());
      }

      Breadcrumb.drop("CartChanged", state);
    }

    /**
     * Fluent builder class used to create a {@link CartChanged} object.
     */
    private static class Builder {
      /**
       * Every flag starts false; animate and viaTicket are initialised explicitly but have the
       * same default.
       */
      private boolean animate = false;
      private boolean cardChanged;
      private boolean diningOptionChanged;
      private boolean discountsChanged;
      private boolean itemsChanged;
      private boolean keypadCommitted;
      private boolean paymentChanged;
      private boolean returnChanged;
      private boolean orderDetailsChanged;
      private boolean surchargeChanged;
      private boolean viaTicket = false;
      private ItemStatus status;
      private ChangeSource source;

      Builder cardChanged() {
        cardChanged = true;
        return this;
      }

      Builder diningOptionChanged() {
        diningOptionChanged = true;
        return this;
      }

      Builder discountsChanged() {
        discountsChanged = true;
        return this;
      }

      Builder itemsChanged() {
        itemsChanged = true;
        return this;
      }

      Builder keypadCommitted() {
        keypadCommitted = true;
        return this;
      }

      Builder paymentChanged() {
        paymentChanged = true;
        return this;
      }

      Builder surchargeChanged() {
        surchargeChanged = true;
        return this;
      }

      Builder returnChanged() {
        returnChanged = true;
        return this;
      }

      Builder orderDetailsChanged() {
        orderDetailsChanged = true;
        return this;
      }

      Builder animate(boolean animate) {
        this.animate = animate;
        return this;
      }

      Builder viaTicket(boolean viaTicket) {
        this.viaTicket = viaTicket;
        return this;
      }

      /**
       * The two-argument form always tags the status as a CART_ITEM.
       */
      Builder status(ItemChangeType changeType, CartItem item) {
        return status(new ItemStatus(changeType, item, CART_ITEM));
      }

      Builder status(ItemChangeType changeType, CartItem item, ItemType type) {
        return status(new ItemStatus(changeType, item, type));
      }

      Builder status(ItemStatus status) {
        this.status = status;
        return this;
      }

      Builder source(ChangeSource source) {
        this.source = source;
        return this;
      }

      /**
       * Sets seven flags; keypadCommitted and surchargeChanged are left as they were.
       */
      Builder everythingChanged() {
        paymentChanged = true;
        cardChanged = true;
        diningOptionChanged = true;
        discountsChanged = true;
        itemsChanged = true;
        returnChanged = true;
        orderDetailsChanged = true;
        return this;
      }

      /**
       * The event copies each builder field once, so later builder calls cannot change it.
       */
      CartChanged build() {
        return new CartChanged(this);
      }
    }
  }

  /**
   * Pairs how something changed with what kind of thing it was; item is null for discount, tax and
   * surcharge statuses built by the factories.
   */
  public static class ItemStatus {
    public final ItemChangeType changeType;
    public final CartItem item;
    public final ItemType itemType;

    public ItemStatus(ItemChangeType changeType, CartItem item, ItemType itemType) {
      this.changeType = changeType;
      this.item = item;
      this.itemType = itemType;
    }
  }

  public enum ItemType {CART_ITEM, DISCOUNT, SURCHARGE, TAX}

  public enum ItemChangeType {ADD, DELETE, EDIT, VOID}

  public enum ChangeSource {MANUAL, PRICING_RULE}
}
