/*
 * Edits a working copy of one cart item and writes it back only on commit. Most setters rebuild
 * the immutable CartItem through buildUpon and reassign orderItem, while the duration,
 * intermission, resource and precision setters change the selected variation in place. Comp,
 * uncomp, void and delete go straight to the host with indexToEdit instead of waiting for commit.
 * orderItem must be set before any getter runs, either by loadedOrderItemState or by onLoad with a
 * saved bundle; onSave stores it so uncommitted edits survive process death.
 */
package com.squareup.configure.item;

import android.os.Bundle;

import com.squareup.BundleKey;
import com.squareup.api.items.Intermission;
import com.squareup.api.items.Item;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Discount;
import com.squareup.checkout.OrderDestination;
import com.squareup.checkout.OrderModifier;
import com.squareup.checkout.OrderModifierList;
import com.squareup.checkout.OrderVariation;
import com.squareup.checkout.Tax;
import com.squareup.checkout.util.ItemizationEvents;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.connectv2.models.CatalogComposition;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.threeten.bp.Duration;

/**
 * Handles configuration of an item already in the cart: edits go to a copy of the cart item, and
 * commit puts the copy back at its index.
 */
public class ConfigureOrderItemState extends ConfigureItemState {

  /** Index of the item in the cart, or -1 for a new item. */
  private final int indexToEdit;

  /**
   * Decides whether voiding and comping are offered at all.
   */
  private final VoidCompSettings voidCompSettings;

  /**
   * Owns the cart; reads, replacements and item actions all go through it using indexToEdit.
   */
  private final ConfigureItemHost host;

  private final CurrencyCode currency;

  /** Saves and restores orderItem across process death, in onSave and onLoad. */
  private final BundleKey<CartItem> orderItemBundleKey;

  /** The edited copy; null until loaded or restored from a bundle. */
  private CartItem orderItem;

  /** Returns a state for the cart item at {@code index}, with its variation and price cached. */
  public static ConfigureOrderItemState loadedOrderItemState(
      VoidCompSettings voidCompSettings,
      ConfigureItemHost host,
      CurrencyCode currencyCode,
      int index,
      BundleKey<CartItem> orderItemBundleKey) {
    // The copy is taken from the host before caching, since this class's getters read orderItem.
    ConfigureOrderItemState state =
        new ConfigureOrderItemState(voidCompSettings, host, currencyCode, index, orderItemBundleKey);
    state.orderItem = host.getOrderItemCopy(index);
    state.cacheCurrentVariationAndVariablePrice();
    return state;
  }

  /** Returns a state for a new item, whose cart item is restored from the bundle. */
  public static ConfigureOrderItemState emptyOrderItemState(
      VoidCompSettings voidCompSettings,
      ConfigureItemHost host,
      CurrencyCode currencyCode,
      BundleKey<CartItem> orderItemBundleKey) {
    // Index -1 marks a new item, which commit adds with commitCartItem instead of replacing.
    return new ConfigureOrderItemState(voidCompSettings, host, currencyCode, -1,
        orderItemBundleKey);
  }

  private ConfigureOrderItemState(
      VoidCompSettings voidCompSettings,
      ConfigureItemHost host,
      CurrencyCode currencyCode,
      int indexToEdit,
      BundleKey<CartItem> orderItemBundleKey) {
    this.voidCompSettings = voidCompSettings;
    this.host = host;
    this.currency = currencyCode;
    this.indexToEdit = indexToEdit;
    this.orderItemBundleKey = orderItemBundleKey;
  }

  /** An item saved to a ticket can no longer be deleted, only voided. */
  @Override public boolean isDeletable() {
    return !orderItem.lockConfiguration;
  }

  @Override public boolean isVoidable() {
    // Needs the item locked to its ticket, so isDeletable and isVoidable are never both true: an
    // unlocked item can be deleted, a locked one only voided.
    return orderItem.lockConfiguration && !orderItem.isVoided() && voidCompSettings.isVoidEnabled();
  }

  @Override public boolean isUncompable() {
    return voidCompSettings.isCompEnabled() && orderItem.canBeUncomped();
  }

  @Override public boolean isCompable() {
    return voidCompSettings.isCompEnabled() && orderItem.canBeComped();
  }

  @Override public boolean isUnitPriced() {
    // Guards against no selection, so an item without a selected variation reports false.
    return getSelectedVariation() != null && getSelectedVariation().isUnitPriced();
  }

  @Override public boolean isGiftCard() {
    return orderItem.isGiftCard();
  }

  @Override public boolean isService() {
    return orderItem.isService();
  }

  @Override public void setName(String name) {
    // Each setter replaces the copy, leaving the cart's item untouched until commit.
    orderItem = orderItem.buildUpon().itemName(name).build();
  }

  @Override public String getName() {
    return orderItem.itemName;
  }

  @Override public void setNote(String note) {
    orderItem = orderItem.buildUpon().notes(note).build();
  }

  @Override public String getNote() {
    return orderItem.notes;
  }

  @Override public Money getCurrentVariablePrice() {
    return orderItem.variablePrice;
  }

  @Override public List<CatalogItemOption> getItemOptions() {
    return orderItem.itemOptions;
  }

  @Override public void setCurrentVariablePrice(Money price) {
    orderItem = orderItem.buildUpon().variablePrice(price).build();
  }

  @Override public OrderVariation getSelectedVariation() {
    return orderItem.selectedVariation;
  }

  @Override public List<OrderVariation> getVariations() {
    return orderItem.variations;
  }

  /** Changing the variation drops the override price, which belonged to the previous one. */
  @Override public void setSelectedVariation(OrderVariation selectedVariation) {
    // The previous variation loses its quantity unit override and the new one starts with its own
    // unit as override.
    if (getPreviousVariation() != null) {
      getPreviousVariation().clearQuantityUnitOverride();
    }
    if (selectedVariation != null) {
      selectedVariation.setQuantityUnitOverride(selectedVariation.getQuantityUnit());
    }
    // The override price is always cleared, and the variable price survives only when the new
    // variation is variable-priced. Switching from a variable-priced variation priced at 5 to a
    // fixed-priced one leaves variablePrice null.
    CartItem.Builder builder =
        orderItem.buildUpon().selectedVariation(selectedVariation).overridePrice(null);
    if (selectedVariation == null || selectedVariation.isFixedPriced()) {
      builder.variablePrice(null);
    }
    orderItem = builder.build();
  }

  @Override public DiningOption getSelectedDiningOption() {
    return orderItem.getSelectedDiningOption();
  }

  @Override public void setSelectedDiningOption(DiningOption diningOption) {
    orderItem = orderItem.setSelectedDiningOption(diningOption);
  }

  @Override public OrderDestination orderDestination() {
    return orderItem.destination;
  }

  @Override public BigDecimal getQuantity() {
    return orderItem.quantity;
  }

  @Override public int getQuantityPrecision() {
    // With no selected variation the precision is 0, meaning whole quantities.
    return getSelectedVariation() == null ? 0 : getSelectedVariation().getQuantityPrecision();
  }

  @Override public boolean isConfigurationLockedFromTicket() {
    return orderItem.lockConfiguration;
  }

  @Override public void setQuantityPrecisionOverride(int newPrecision) {
    // Changes the selected variation in place, so a variation must be selected first.
    orderItem.selectedVariation.setQuantityPrecisionOverride(newPrecision);
  }

  @Override public void clearQuantityPrecisionOverride() {
    // Does nothing when no variation is selected.
    if (orderItem.selectedVariation != null) {
      orderItem.selectedVariation
          .setQuantityUnitOverride(orderItem.selectedVariation.getQuantityUnit());
    }
  }

  @Override public boolean isConfigurationLockedFromScale() {
    // True only for quantities read from a scale.
    return orderItem.quantityEntryType == Itemization.QuantityEntryType.READ_FROM_SCALE;
  }

  @Override public void setQuantity(BigDecimal quantity) {
    orderItem = orderItem.buildUpon().quantity(quantity).build();
  }

  @Override public String getUnitAbbreviation() {
    // Returns an empty abbreviation when no variation is selected.
    return getSelectedVariation() == null ? "" : getSelectedVariation().getUnitAbbreviation();
  }

  @Override public Itemization.Configuration.BackingType getBackingType() {
    return orderItem.backingType;
  }

  @Override public Itemization.QuantityEntryType getQuantityEntryType() {
    return orderItem.quantityEntryType;
  }

  @Override public void setQuantityEntryType(Itemization.QuantityEntryType entryType) {
    orderItem = orderItem.buildUpon().quantityEntryType(entryType).build();
  }

  @Override public Money getOverridePrice() {
    return orderItem.overridePrice;
  }

  /** Sets the override price. Only allowed when the selected variation is fixed-priced. */
  @Override public void setOverridePrice(Money overridePrice) {
    Preconditions.checkState(
        getSelectedVariation() != null && getSelectedVariation().isFixedPriced(),
        "Override price can only be set for fixed-price variations.");
    orderItem = orderItem.buildUpon().overridePrice(overridePrice).build();
  }

  @Override public Money getTotal() {
    return orderItem.total();
  }

  @Override public Map<String, Discount> getAppliedDiscounts() {
    return orderItem.appliedDiscounts;
  }

  @Override public void setDiscountApplied(Discount discount, boolean apply) {
    // Passing no employee applies the change without recording an event.
    setDiscountApplied(discount, apply, null);
  }

  /** Without an employee the discount change is applied but no event is recorded. */
  @Override public void setDiscountApplied(Discount discount, boolean apply, Employee employee) {
    CartItem.Builder builder = orderItem.buildUpon();
    // Discounts are added by object and removed by id; an event is recorded only when an employee
    // is known.
    if (apply) {
      builder.addAppliedDiscount(discount);
      if (employee != null) {
        builder.addEvent(ItemizationEvents.discountAddEvent(employee, discount.id()));
      }
    } else {
      builder.removeAppliedDiscount(discount.id);
      if (employee != null) {
        builder.addEvent(ItemizationEvents.discountRemoveEvent(employee, discount.id()));
      }
    }
    orderItem = builder.build();
  }

  @Override public void compItem(CatalogDiscount catalogDiscount, Employee employee) {
    // Comping passes the edited copy along with the index, while uncomp and void pass only the
    // index.
    host.compItem(indexToEdit, catalogDiscount, orderItem, employee);
  }

  @Override public void uncompItem() {
    host.uncompItem(indexToEdit);
  }

  @Override public void voidItem(String comment, Employee employee) {
    host.voidItem(indexToEdit, comment, employee);
  }

  @Override public Map<String, Tax> getAppliedTaxes() {
    return orderItem.appliedTaxes;
  }

  /** A tax turned on or off is marked user-edited, so dining option changes leave it as set. */
  @Override public void setTaxApplied(Tax tax, boolean apply) {
    CartItem.Builder builder = orderItem.buildUpon();
    if (apply) {
      builder.addAppliedTax(tax);
    } else {
      builder.removeAppliedTax(tax.id);
    }
    // The tax id is marked user-edited both when applying and when removing.
    orderItem = builder.addUserEditedTaxIds(tax.id).build();
  }

  @Override public SortedMap<Integer, OrderModifierList> getModifierLists() {
    return orderItem.modifierLists;
  }

  @Override public SortedMap<Integer, SortedMap<Integer, OrderModifier>> getSelectedModifiers() {
    return orderItem.selectedModifiers;
  }

  @Override
  public void selectModifier(int modifierListIndex, int modifierIndex, OrderModifier modifier) {
    // Modifiers are keyed by list index and then modifier index, the same keys returned by
    // getSelectedModifiers.
    orderItem =
        orderItem.buildUpon().selectModifier(modifierListIndex, modifierIndex, modifier).build();
  }

  @Override public void deselectModifier(int modifierListIndex, int modifierIndex) {
    orderItem = orderItem.buildUpon().deselectModifier(modifierListIndex, modifierIndex).build();
  }

  @Override public void delete() {
    // Deletion acts on the cart at once; it does not wait for commit.
    host.removeItem(indexToEdit);
  }

  @Override public void cacheHasHiddenModifier(boolean hasHiddenModifier) {
    orderItem = orderItem.buildUpon().hasHiddenModifier(hasHiddenModifier).build();
  }

  /**
   * Fails without touching the host when no variation is selected; otherwise the edited copy
   * replaces the cart item, or a new item goes to the cart.
   */
  @Override public CommitResult commit() {
    if (getSelectedVariation() == null) {
      return CommitResult.NO_SELECTED_VARIATION;
    }
    // Index -1 comes only from emptyOrderItemState.
    if (indexToEdit == -1) {
      host.commitCartItem(orderItem);
    } else {
      host.replaceItem(indexToEdit, orderItem);
    }
    return CommitResult.SUCCESS;
  }

  @Override public List<CatalogComposition> getCompositions() {
    return orderItem.compositions;
  }

  @Override public List<String> getResourceTokens() {
    // Needs a selected variation; the tokens come from it, not from the cart item.
    return orderItem.selectedVariation.getResourceTokens();
  }

  @Override public void setResourceDetails(
      List<Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails> resourceDetails) {
    // Keeps the resource token of each detail in order; an empty list stores no tokens.
    List<String> tokens = new ArrayList<>();
    for (Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails details
        : resourceDetails) {
      tokens.add(details.resource_token);
    }
    // Written straight onto the selected variation rather than through a rebuilt cart item.
    orderItem.selectedVariation.setResourceTokens(tokens);
  }

  @Override public Duration getDuration() {
    return orderItem.getDuration();
  }

  @Override public void setDuration(Duration duration) {
    // Like the intermission setter, this changes the selected variation in place.
    orderItem.selectedVariation.setDuration(duration);
  }

  @Override public List<Intermission> getIntermissions() {
    return orderItem.selectedVariation.getIntermissions();
  }

  @Override public void setIntermissions(List<Intermission> intermissions) {
    orderItem.selectedVariation.setIntermissions(intermissions);
  }

  @Override public Item.Type getItemType() {
    return orderItem.getItemType();
  }

  @Override public String getItemDescription() {
    return orderItem.itemDescription;
  }

  @Override protected CurrencyCode getCurrencyCode() {
    return currency;
  }

  @Override public String getMortarBundleKey() {
    // The key is the class name, so every instance of this class saves under the same key.
    return getClass().getName();
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    // The superclass restores its own state first; this class then restores orderItem.
    super.onLoad(savedInstanceState);
    // A null bundle means a fresh start, so the item loaded from the cart is kept.
    if (savedInstanceState != null) {
      this.orderItem = orderItemBundleKey.get(savedInstanceState);
    }
  }

  @Override public void onSave(Bundle outState) {
    super.onSave(outState);
    // Saves the current working copy, uncommitted edits included, so onLoad brings them back.
    orderItemBundleKey.put(outState, orderItem);
  }
}
