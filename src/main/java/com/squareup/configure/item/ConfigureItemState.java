package com.squareup.configure.item;

import android.os.Bundle;

import com.squareup.api.items.Intermission;
import com.squareup.api.items.Item;
import com.squareup.checkout.DiningOption;
import com.squareup.checkout.Discount;
import com.squareup.checkout.OrderDestination;
import com.squareup.checkout.OrderModifier;
import com.squareup.checkout.OrderModifierList;
import com.squareup.checkout.OrderVariation;
import com.squareup.checkout.Tax;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.connectv2.models.CatalogComposition;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.models.CatalogDiscount;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import org.threeten.bp.Duration;

import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

/**
 * Knows how to manipulate the current item configuration.
 */
public abstract class ConfigureItemState implements Bundler {

  /**
   * Upper bound for an item's quantity. Nothing in this class enforces it, so callers that accept
   * quantity input must check against it themselves.
   */
  public static final BigDecimal MAXIMUM_ITEM_QUANTITY = BigDecimal.valueOf(999_999);

  /**
   * Outcome of commit(). NO_SELECTED_VARIATION means nothing was applied because no variation had
   * been chosen.
   */
  public enum CommitResult {
    SUCCESS,
    NO_SELECTED_VARIATION
  }

  /** Returns true if this configuration can be deleted. */
  public abstract boolean isDeletable();

  /** Returns true if this configuration can be voided. */
  public abstract boolean isVoidable();

  /** Returns true if this configuration can be "uncomped". */
  public abstract boolean isUncompable();

  /** Returns true if this configuration can be comped. */
  public abstract boolean isCompable();

  /** Returns true if this item is unit priced. */
  public abstract boolean isUnitPriced();

  /** Returns true if this item is a gift card. */
  public abstract boolean isGiftCard();

  /** Returns true if this is a service. */
  public abstract boolean isService();

  /**
   * Sets the name of the selected item configuration.
   */
  public abstract void setName(String name);

  /**
   * Returns the name of the selected item configuration.
   */
  public abstract String getName();

  /**
   * Sets the note of the selected item configuration.
   */
  public abstract void setNote(String note);

  /**
   * Returns the note of the selected item configuration.
   */
  public abstract String getNote();

  /**
   * Returns the current variable price, or null.
   */
  public abstract Money getCurrentVariablePrice();

  /**
   * Returns the list of all item options applied to this item.
   */
  public abstract List<CatalogItemOption> getItemOptions();

  /**
   * Sets the currently entered variable price.
   */
  public abstract void setCurrentVariablePrice(Money price);

  /**
   * Returns the selected variation of the selected item configuration,
   * or null if none is selected.
   */
  public abstract OrderVariation getSelectedVariation();

  /**
   * Returns the available {@link OrderVariation}s for the selected item.
   */
  public abstract List<OrderVariation> getVariations();

  /**
   * Sets the selected variation of the selected item configuration.
   */
  public abstract void setSelectedVariation(OrderVariation variation);

  /**
   * Returns the selected {@link DiningOption} of the selected item configuration, or null,
   * if a dining option is not selected.
   */
  public abstract DiningOption getSelectedDiningOption();

  /**
   * Sets the dining option of the selected item configuration.
   */
  public abstract void setSelectedDiningOption(DiningOption diningOption);

  /**
   * Where this item's order is routed. It is an abstract member with no further contract defined
   * here.
   */
  public abstract OrderDestination orderDestination();

  /**
   * Returns the quantity of the selected item configuration.
   */
  public abstract BigDecimal getQuantity();

  /**
   * @return the decimal precision of the item
   */
  public abstract int getQuantityPrecision();

  /**
   * @return whether this item's configuration is locked by the ticket.
   */
  public abstract boolean isConfigurationLockedFromTicket();

  /**
   * Overrides the quantity precision.
   */
  public abstract void setQuantityPrecisionOverride(int newPrecision);

  /**
   * Clears a previous precision override set by {@link #setQuantityPrecisionOverride}.
   */
  public abstract void clearQuantityPrecisionOverride();

  /**
   * @return whether this item's configuration is locked by the scale.
   */
  public abstract boolean isConfigurationLockedFromScale();

  /**
   * Replaces the quantity of the selected configuration. This class applies no bound or precision
   * rule, so any check against MAXIMUM_ITEM_QUANTITY or getQuantityPrecision() is up to callers or
   * subclasses.
   */
  public abstract void setQuantity(BigDecimal quantity);

  /**
   * Returns the unit abbreviation of the selected item configuration,
   * or null if there isn't one.
   */
  public abstract String getUnitAbbreviation();

  /**
   * Returns the backing type of an {@link Itemization} object. See {@link
   * Itemization.Configuration.BackingType}.
   */
  public abstract Itemization.Configuration.BackingType getBackingType();

  /**
   * Returns the quantity entry type of the selected item configuration.
   */
  public abstract Itemization.QuantityEntryType getQuantityEntryType();

  /**
   * Sets the quantity entry type of the selected item configuration.
   */
  public abstract void setQuantityEntryType(Itemization.QuantityEntryType entryType);

  /**
   * If this is an override item, return the price of the override. Otherwise,
   * return null.
   */
  public abstract Money getOverridePrice();

  /**
   * Sets an override price for the selected item configuration.
   */
  public abstract void setOverridePrice(Money overridePrice);

  /**
   * Returns the total of the selected item configuration.
   */
  public abstract Money getTotal();

  /**
   * Returns the current mapping of all discount amounts keyed by their unique id.
   */
  public abstract Map<String, Discount> getAppliedDiscounts();

  /**
   * Applies or removes the specified discount on the selected item configuration.
   */
  public abstract void setDiscountApplied(Discount discount, boolean apply);

  /**
   * Applies or removes the specified discount on the selected item configuration, on behalf of
   * the given employee.
   */
  public abstract void setDiscountApplied(Discount discount, boolean apply, Employee employee);

  /**
   * Comps the item using the given catalog discount, recorded against the given employee.
   */
  public abstract void compItem(CatalogDiscount catalogDiscount, Employee employee);

  public abstract void uncompItem();

  public abstract void voidItem(String comment, Employee employee);

  /**
   * Returns the current mapping of all tax amounts keyed by their unique id.
   */
  public abstract Map<String, Tax> getAppliedTaxes();

  /**
   * Applies or removes the specified tax on the selected item configuration.
   */
  public abstract void setTaxApplied(Tax tax, boolean apply);

  /**
   * Returns the current order modifier list details of the selected item configuration.
   */
  public abstract SortedMap<Integer, OrderModifierList> getModifierLists();

  /**
   * Returns a map of selected modifier lists, keyed by modifier list index and then by
   * modifier index. The {@link OrderModifier}s in the maps may be replaced by calls to
   * {@link #selectModifier(int, int, OrderModifier)}.
   */
  public abstract SortedMap<Integer, SortedMap<Integer, OrderModifier>> getSelectedModifiers();

  /**
   * Sets a selected modifier in the specified modifier list.
   */
  public abstract void selectModifier(
      int modifierListIndex, int modifierIndex, OrderModifier modifier);

  /**
   * Counterpart of selectModifier. It takes the same pair of indexes into getSelectedModifiers().
   */
  public abstract void deselectModifier(int modifierListIndex, int modifierIndex);

  public abstract void delete();

  public abstract void cacheHasHiddenModifier(boolean hasHiddenModifier);

  /**
   * Apply the current modifiers and change to the selected item configuration.
   *
   * Returns the result of committing the item.
   */
  public abstract CommitResult commit();

  /**
   * Saves the current variable price, the selected variation and the selected option values,
   * leaving out the option value last selected by the user.
   */
  public void cacheCurrentVariationAndVariablePrice() {
    // Must run before the user changes the variation, so that
    // revertToPreviousVariationAndVariablePrice() has a snapshot to return to.
    Money currentVariablePrice = getCurrentVariablePrice();
    if (currentVariablePrice == null) {
      // -1 is the marker for "no variable price". A real price of exactly -1 would restore as
      // null.
      savedVariablePrice = -1;
    } else {
      savedVariablePrice = currentVariablePrice.amount;
    }
    savedVariation = getSelectedVariation();
    // Copies the selected option values but drops the one the user picked last. A revert therefore
    // undoes that pick while keeping the earlier ones.
    remSavedSelectedOptionSet();
  }

  public OrderVariation getPreviousVariation() {
    return savedVariation;
  }

  /**
   * Restores the cached variation, variable price and selected option values.
   */
  public void revertToPreviousVariationAndVariablePrice() {
    // The variation is restored first and the price second. A subclass whose setSelectedVariation
    // resets the variable price would otherwise wipe the restored price.
    setSelectedVariation(savedVariation);

    // Mirrors the -1 marker written by cacheCurrentVariationAndVariablePrice(). The stored amount
    // is rebuilt in the current currency code.
    if (savedVariablePrice == -1) {
      setCurrentVariablePrice(null);
    } else {
      setCurrentVariablePrice(MoneyBuilder.of(savedVariablePrice, getCurrencyCode()));
    }

    // Also clears lastSelectedOptionValueToken, so a second cache call will not remove a stale
    // token.
    restoreSavedSelectedOptionSet();
  }

  public void selectItemOptionValue(String optionValueToken) {
    // The set is ordered by insertion, and adding a token that is already present keeps its
    // original position.
    selectedOptionValueTokens.add(optionValueToken);
  }

  public void deselectItemOptionValue(String optionValueToken) {
    selectedOptionValueTokens.remove(optionValueToken);
  }

  /**
   * Records only which token the user touched last, for use by the next cache call. It does not
   * change the selection itself.
   */
  public void itemOptionValueSelectedByUser(String optionValueToken) {
    lastSelectedOptionValueToken = optionValueToken;
  }

  public Set<String> getSelectedItemOptionValues() {
    // Returns the live backing set, not a copy, so callers that modify it change this state
    // directly.
    return selectedOptionValueTokens;
  }

  /**
   * Returns a list of {@link CatalogComposition}s of the underlying item.
   */
  public abstract List<CatalogComposition> getCompositions();

  /**
   * Returns resource tokens for appointment service item.
   */
  public abstract List<String> getResourceTokens();

  /**
   * Sets the resource details for appointment service item.
   */
  public abstract void setResourceDetails(
      List<Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails> resourceDetails);

  /**
   * Gets the item duration.
   */
  public abstract Duration getDuration();

  /**
   * Sets the duration to use for appointment service items.
   */
  public abstract void setDuration(Duration duration);

  /**
   * Returns the intermissions on this appointment service item.
   */
  public abstract List<Intermission> getIntermissions();

  /**
   * Sets intermissions on this appointment service item.
   */
  public abstract void setIntermissions(List<Intermission> intermissions);

  public abstract Item.Type getItemType();

  public abstract String getItemDescription();

  protected abstract CurrencyCode getCurrencyCode();

  // Presenter state persistence

  protected static final String SELECTED_OPTION_PREFIX = "SELECTED_OPTION_";
  protected static final String SELECTED_OPTION_SIZE = "SELECTED_OPTION_SIZE";
  protected static final String PREVIOUS_SELECTED_OPTION_PREFIX = "PREVIOUS_SELECTED_OPTION_";
  protected static final String PREVIOUS_SELECTED_OPTION_SIZE = "PREVIOUS_SELECTED_OPTION_SIZE";
  protected static final String LAST_SELECTED_OPTION = "LAST_SELECTED_OPTION";
  protected static final String HAS_LAST_SELECTED_OPTION = "HAS_LAST_SELECTED_OPTION";
  protected static final String PREVIOUS_VARIABLE_PRICE_KEY = "PREVIOUS_VARIABLE_PRICE_KEY";

  /**
   * Money amount in the currency's base units, or -1 when no variable price was set. It is a
   * primitive, so before any cache call it reads as 0.
   */
  private long savedVariablePrice;
  private OrderVariation savedVariation;
  private String lastSelectedOptionValueToken;
  private Set<String> selectedOptionValueTokens = new LinkedHashSet<>();
  /**
   * Snapshot taken by remSavedSelectedOptionSet and restored by restoreSavedSelectedOptionSet. It
   * is a separate set from the live one.
   */
  private Set<String> saveSelectedOptionValueTokens = new LinkedHashSet<>();

  @Override public void onEnterScope(MortarScope scope) {

  }

  @Override public void onLoad(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Only the price and the option sets come back from the bundle. savedVariation is not
      // persisted, so after a restore it stays at whatever the instance already held.
      savedVariablePrice = savedInstanceState.getLong(PREVIOUS_VARIABLE_PRICE_KEY);

      boolean hasLastSelectedOption = savedInstanceState.getBoolean(HAS_LAST_SELECTED_OPTION);
      // Bundles cannot tell a missing string from a null one, so a separate flag records whether a
      // token was present.
      if (hasLastSelectedOption) {
        lastSelectedOptionValueToken = savedInstanceState.getString(LAST_SELECTED_OPTION);
      } else {
        lastSelectedOptionValueToken = null;
      }

      // The sets are replaced outright, not merged, so any selections made before onLoad are
      // discarded.
      this.selectedOptionValueTokens =
          loadStringSetFromBundle(savedInstanceState, SELECTED_OPTION_SIZE, SELECTED_OPTION_PREFIX);

      this.saveSelectedOptionValueTokens =
          loadStringSetFromBundle(savedInstanceState, PREVIOUS_SELECTED_OPTION_SIZE,
              PREVIOUS_SELECTED_OPTION_PREFIX);
    }
  }

  @Override public void onSave(Bundle outState) {
    // Written unconditionally, so -1 (no price) round-trips through the bundle.
    outState.putLong(PREVIOUS_VARIABLE_PRICE_KEY, savedVariablePrice);

    boolean hasLastSelectedOption = lastSelectedOptionValueToken != null;
    outState.putBoolean(HAS_LAST_SELECTED_OPTION, hasLastSelectedOption);
    if (hasLastSelectedOption) {
      outState.putString(LAST_SELECTED_OPTION, lastSelectedOptionValueToken);
    }

    saveStringSetToBundle(outState, SELECTED_OPTION_SIZE, selectedOptionValueTokens,
        SELECTED_OPTION_PREFIX);
    saveStringSetToBundle(outState, PREVIOUS_SELECTED_OPTION_SIZE, saveSelectedOptionValueTokens,
        PREVIOUS_SELECTED_OPTION_PREFIX);
  }

  @Override public void onExitScope() {

  }

  /**
   * Sets are flattened into a size entry plus one string per index, in iteration order. For
   * example, two tokens under prefix "SELECTED_OPTION_" become keys SELECTED_OPTION_0 and
   * SELECTED_OPTION_1, plus the size key holding 2.
   */
  private void saveStringSetToBundle(Bundle outBundle, String sizeKey, Set<String> selectedSet,
      String prefix) {
    outBundle.putInt(sizeKey, selectedSet.size());
    int index = 0;
    for (String token : selectedSet) {
      String key = getSetElementKey(prefix, index);
      outBundle.putString(key, token);
      index++;
    }
  }

  private Set<String> loadStringSetFromBundle(Bundle fromBundle, String sizeKey, String prefix) {
    // A missing size key reads as 0 and yields an empty set. Duplicates collapse, and insertion
    // order is kept.
    int size = fromBundle.getInt(sizeKey);
    Set<String> selectedSet = new LinkedHashSet<>();
    for (int i = 0; i < size; i++) {
      String key = getSetElementKey(prefix, i);
      selectedSet.add(fromBundle.getString(key));
    }
    return selectedSet;
  }

  private void remSavedSelectedOptionSet() {
    saveSelectedOptionValueTokens.clear();
    saveSelectedOptionValueTokens.addAll(selectedOptionValueTokens);
    // Null and empty tokens are skipped, so with no prior user pick the whole selection is saved.
    if (lastSelectedOptionValueToken != null && !lastSelectedOptionValueToken.isEmpty()) {
      saveSelectedOptionValueTokens.remove(lastSelectedOptionValueToken);
    }
  }

  private void restoreSavedSelectedOptionSet() {
    // Contents are copied in rather than the reference shared, so later edits to the live set
    // leave the snapshot intact.
    selectedOptionValueTokens.clear();
    selectedOptionValueTokens.addAll(saveSelectedOptionValueTokens);
    lastSelectedOptionValueToken = null;
  }

  private String getSetElementKey(String prefix, int i) {
    return prefix + i;
  }

}
