/*
 * Adapts a mutable WorkingItem to the ConfigureItemState contract, so that item-configuration
 * screens can edit an item that is not yet in the cart. Nearly every getter and setter reads or
 * writes a field of the shared workingItem directly, so the caller and this state act on one
 * object. The item has to be supplied through load, or restored from a Bundle in onLoad, before
 * any accessor is used, because the accessors dereference workingItem without a null check. commit
 * hands the finished item to the host only when a variation is selected. Delete, comp, uncomp and
 * void do nothing here, and their capability checks return false.
 */
package com.squareup.configure.item;

import android.os.Bundle;

import com.squareup.BundleKey;
import com.squareup.api.items.Intermission;
import com.squareup.api.items.Item;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Discount;
import com.squareup.checkout.OrderDestination;
import com.squareup.checkout.OrderModifier;
import com.squareup.checkout.OrderModifierList;
import com.squareup.checkout.OrderVariation;
import com.squareup.checkout.Tax;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.connectv2.models.CatalogComposition;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.util.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.threeten.bp.Duration;

/**
 * Handles configuration of new and existing items.
 */
public class ConfigureWorkingItemState extends ConfigureItemState {

  /**
   * Key under which workingItem is written in onSave and read back in onLoad.
   */
  private final BundleKey<WorkingItem> workingItemBundleKey;

  /**
   * Public and mutable. It stays null until load or onLoad sets it.
   */
  public WorkingItem workingItem;

  /**
   * Receives the finished item when commit succeeds.
   */
  private final ConfigureItemHost host;

  private final CurrencyCode currency;

  /**
   * Returns an unloaded state that requires {@link #load} before use.
   */
  public static ConfigureWorkingItemState emptyWorkingItemState(
      ConfigureItemHost host,
      CurrencyCode currencyCode,
      BundleKey<WorkingItem> workingItemBundleKey) {
    return new ConfigureWorkingItemState(host, currencyCode, workingItemBundleKey);
  }

  /**
   * Builds a state and loads it at once, so it is ready to use, unlike the one from
   * emptyWorkingItemState.
   */
  public static ConfigureWorkingItemState loadedWorkingItemState(
      ConfigureItemHost host,
      CurrencyCode currencyCode,
      WorkingItem workingItem,
      BundleKey<WorkingItem> workingItemBundleKey) {

    ConfigureWorkingItemState workingItemState =
        new ConfigureWorkingItemState(host, currencyCode, workingItemBundleKey);
    workingItemState.load(workingItem);
    return workingItemState;
  }

  private ConfigureWorkingItemState(
      ConfigureItemHost host,
      CurrencyCode currencyCode,
      BundleKey<WorkingItem> workingItemBundleKey) {
    this.host = host;
    currency = currencyCode;
    this.workingItemBundleKey = workingItemBundleKey;
  }

  /**
   * Swaps in the item and then runs the inherited cacheCurrentVariationAndVariablePrice, so the
   * cached values follow the new item. Assigning the field alone would skip that step.
   */
  public void load(WorkingItem workingItem) {
    this.workingItem = workingItem;
    cacheCurrentVariationAndVariablePrice();
  }

  @Override public boolean isConfigurationLockedFromTicket() {
    return false;
  }

  @Override public Itemization.Configuration.BackingType getBackingType() {
    return null;
  }

  @Override public boolean isConfigurationLockedFromScale() {
    // Only a quantity read from a scale locks the configuration here, because ticket locking
    // always returns false.
    return workingItem.quantityEntryType == Itemization.QuantityEntryType.READ_FROM_SCALE;
  }

  @Override public OrderDestination orderDestination() {
    return null;
  }

  @Override public CommitResult commit() {
    // Without a selected variation the item cannot be finished, so the host is never called and
    // the caller gets NO_SELECTED_VARIATION.
    if (getSelectedVariation() == null) {
      return CommitResult.NO_SELECTED_VARIATION;
    }

    // finish() turns the working item into the cart item that the host then commits.
    host.commitCartItem(workingItem.finish());
    return CommitResult.SUCCESS;
  }

  @Override public void delete() {
    // do nothing
  }

  @Override public boolean isDeletable() {
    return false;
  }

  @Override public boolean isCompable() {
    return false;
  }

  @Override public boolean isUncompable() {
    return false;
  }

  @Override public void compItem(CatalogDiscount discount, Employee manager) {
    // do nothing
  }

  @Override public void uncompItem() {
    // do nothing
  }

  @Override public boolean isVoidable() {
    return false;
  }

  @Override public void voidItem(String voidReason, Employee manager) {
    // do nothing
  }

  @Override public String getName() {
    return workingItem.name;
  }

  @Override public Item.Type getItemType() {
    return workingItem.itemType;
  }

  @Override public String getItemDescription() {
    return workingItem.itemDescription;
  }

  @Override public BigDecimal getQuantity() {
    return workingItem.quantity;
  }

  @Override public void setQuantity(BigDecimal quantity) {
    this.workingItem.quantity = quantity;
  }

  @Override public int getQuantityPrecision() {
    // With no variation selected the precision falls back to 0, which means whole quantities.
    return getSelectedVariation() == null ? 0 : getSelectedVariation().getQuantityPrecision();
  }

  @Override
  public Itemization.QuantityEntryType getQuantityEntryType() {
    return workingItem.quantityEntryType;
  }

  @Override
  public void setQuantityEntryType(Itemization.QuantityEntryType quantityEntryType) {
    workingItem.setQuantityEntryType(quantityEntryType);
  }

  @Override
  public void setQuantityPrecisionOverride(int precision) {
    // Dereferences the selected variation directly, so call this only after a variation is
    // selected.
    workingItem.selectedVariation.setQuantityPrecisionOverride(precision);
  }

  @Override
  public void clearQuantityPrecisionOverride() {
    if (workingItem.selectedVariation != null) {
      workingItem.selectedVariation
          .setQuantityUnitOverride(workingItem.selectedVariation.getQuantityUnit());
    }
  }

  @Override public boolean isUnitPriced() {
    return getSelectedVariation() != null && getSelectedVariation().isUnitPriced();
  }

  @Override public String getUnitAbbreviation() {
    // Returns an empty string when no variation is selected, so callers can display the result
    // without a null check.
    return getSelectedVariation() == null ? "" : getSelectedVariation().getUnitAbbreviation();
  }

  @Override public String getNote() {
    return workingItem.note;
  }

  @Override public void setName(String name) {
    this.workingItem.setOrderItemName(name);
  }

  @Override public void setNote(String note) {
    this.workingItem.note = note;
  }

  @Override public List<OrderVariation> getVariations() {
    return workingItem.variations;
  }

  @Override public OrderVariation getSelectedVariation() {
    return workingItem.selectedVariation;
  }

  @Override public void setSelectedVariation(OrderVariation selectedVariation) {
    // Order matters here. The outgoing variation's unit override is cleared before the new one
    // gets its own, so only the selected variation carries an override.
    if (getPreviousVariation() != null) {
      getPreviousVariation().clearQuantityUnitOverride();
    }
    if (selectedVariation != null) {
      selectedVariation.setQuantityUnitOverride(selectedVariation.getQuantityUnit());
    }
    this.workingItem.selectedVariation = selectedVariation;
    // An override price belongs to the old selection, so any change of variation drops it, even
    // when the new variation is fixed priced.
    this.workingItem.overridePrice = null;
    if (selectedVariation == null || selectedVariation.isFixedPriced()) {
      // Clear the variable price estimate. Note: this means if the current variation is then
      // changed for a second time to another fixed price item, we will have lost the cached
      // previous variable pricing.
      this.workingItem.currentVariablePrice = null;
    }
  }

  @Override public DiningOption getSelectedDiningOption() {
    return workingItem.getSelectedDiningOption();
  }

  @Override public void setSelectedDiningOption(DiningOption selectedDiningOption) {
    this.workingItem.setSelectedDiningOption(selectedDiningOption);
  }

  @Override public Money getCurrentVariablePrice() {
    return workingItem.currentVariablePrice;
  }

  @Override public void setCurrentVariablePrice(Money price) {
    this.workingItem.currentVariablePrice = price;
  }

  @Override public Money getOverridePrice() {
    return this.workingItem.overridePrice;
  }

  /**
   * Sets the override price. Only allowed when the selected variation is fixed-priced.
   */
  @Override public void setOverridePrice(Money overridePrice) {
    // Throws when no variation is selected or the selected one is not fixed priced. For example,
    // selecting a variable-priced variation and then calling this fails with the message below.
    Preconditions.checkState(getSelectedVariation() != null && getSelectedVariation().isFixedPriced(),
        "Override price can only be set for fixed-price variations.");
    workingItem.overridePrice = overridePrice;
  }

  @Override public Money getTotal() {
    return workingItem.total();
  }

  @Override public SortedMap<Integer, OrderModifierList> getModifierLists() {
    return workingItem.modifierLists;
  }

  @Override public SortedMap<Integer, SortedMap<Integer, OrderModifier>> getSelectedModifiers() {
    return workingItem.selectedModifiers;
  }

  /**
   * Selections are stored as list index to a map of modifier index to modifier, and the inner
   * TreeMap is created on first use. Selecting modifier 2 of list 0 on an empty map yields
   * {0={2=modifier}}, and selecting the same pair again replaces that modifier.
   */
  @Override public void selectModifier(int modifierListIndex, int modifierIndex, OrderModifier modifier) {
    SortedMap<Integer, OrderModifier> modifiersForIndex;
    if (!workingItem.selectedModifiers.containsKey(modifierListIndex)) {
      workingItem.selectedModifiers.put(modifierListIndex, new TreeMap<>());
    }
    modifiersForIndex = Preconditions.nonNull(workingItem.selectedModifiers.get(modifierListIndex));
    modifiersForIndex.put(modifierIndex, modifier);
  }

  @Override public void deselectModifier(int modifierListIndex, int modifierIndex) {
    // Deselecting from a list with no selections is a no-op. An inner map that becomes empty is
    // left in place.
    if (workingItem.selectedModifiers.containsKey(modifierListIndex)) {
      SortedMap<Integer, OrderModifier> modifiersForIndex =
          Preconditions.nonNull(workingItem.selectedModifiers.get(modifierListIndex));
      modifiersForIndex.remove(modifierIndex);
    }
  }

  @Override public void cacheHasHiddenModifier(boolean has) {
    workingItem.setHasHiddenModifier(has);
  }

  @Override public Map<String, Tax> getAppliedTaxes() {
    return workingItem.getAppliedTaxes();
  }

  @Override public void setTaxApplied(Tax tax, boolean selected) {
    workingItem.setTaxApplied(tax, selected);
  }

  @Override public Map<String, Discount> getAppliedDiscounts() {
    return workingItem.appliedDiscounts;
  }

  @Override
  public void setDiscountApplied(Discount discount, boolean applied, Employee employee) {
    workingItem.setDiscountApplied(discount, applied, employee);
  }

  @Override public void setDiscountApplied(Discount discount, boolean applied) {
    workingItem.setDiscountApplied(discount, applied);
  }

  @Override protected CurrencyCode getCurrencyCode() {
    return currency;
  }

  @Override public String getMortarBundleKey() {
    // The class name is the bundle key, so every instance of this class saves under the same key.
    return getClass().getName();
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // Only a restored Bundle replaces the item. On a fresh start, whatever load set is kept.
    if (savedInstanceState != null) {
      this.workingItem = workingItemBundleKey.get(savedInstanceState);
    }
  }

  @Override public void onSave(Bundle outState) {
    super.onSave(outState);
    // Stores the item so that onLoad can read it back from the saved Bundle.
    workingItemBundleKey.put(outState, workingItem);
  }

  @Override
  public boolean isGiftCard() {
    // Gift cards are meant for ConfigureGiftCardState, so reaching here with one throws instead of
    // returning true.
    if (workingItem != null && workingItem.isGiftCard) {
      throw new IllegalStateException("Should be using ConfigureGiftCardState!");
    }
    return false;
  }

  @Override
  public boolean isService() {
    // Only APPOINTMENTS_SERVICE items count as services.
    return workingItem.itemType == Item.Type.APPOINTMENTS_SERVICE;
  }

  @Override public Duration getDuration() {
    // This accessor and the service accessors below all act on the selected variation, which must
    // be non-null.
    return workingItem.selectedVariation.getDuration();
  }

  @Override public void setDuration(Duration duration) {
    workingItem.selectedVariation.setDuration(duration);
  }

  @Override public List<Intermission> getIntermissions() {
    return workingItem.selectedVariation.getIntermissions();
  }

  @Override public void setIntermissions(List<Intermission> intermissions) {
    workingItem.selectedVariation.setIntermissions(intermissions);
  }

  @Override public List<String> getResourceTokens() {
    return workingItem.selectedVariation.getResourceTokens();
  }

  @Override public void setResourceDetails(
      List<Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails> resourceDetails) {
    // Only each resource's token is kept, in input order. An empty input sets an empty token list.
    List<String> tokens = new ArrayList<>();

    for (Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails details
        : resourceDetails) {
      tokens.add(details.resource_token);
    }

    workingItem.selectedVariation.setResourceTokens(tokens);
  }

  @Override public List<CatalogItemOption> getItemOptions() {
    return workingItem.itemOptions;
  }

  @Override public List<CatalogComposition> getCompositions() {
    return workingItem.compositions;
  }
}
