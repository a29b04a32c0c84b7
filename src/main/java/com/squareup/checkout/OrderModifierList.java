package com.squareup.checkout;

import com.squareup.api.items.ItemItemModifierListMembership;
import com.squareup.api.items.ItemItemModifierOptionOverrideMapFieldEntry;
import com.squareup.api.items.ItemModifierList;
import com.squareup.api.items.ItemModifierOptionOverride;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.ItemModifierOverride;
import com.squareup.shared.catalog.utils.ChainComparison;
import com.squareup.util.SquareCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The modifier lists and modifiers that can be applied to an item in an
 * order.
 *
 * NOTE: This class does not override equals or hashCode, so it should only
 * be compared by identity in its current form.
 */
public class OrderModifierList implements Comparable<OrderModifierList> {
  /**
   * Helper method that builds a valid sorted map of modifier lists, from the client and the server
   * representations. The modifier lists are keyed by their clientOrdinal, which is the index of
   * the modifier list in the sorted list.
   */
  public static SortedMap<Integer, OrderModifierList> modifierListsFrom(
      Map<CatalogItemModifierList, List<CatalogItemModifierOption>> modifierLists,
      Map<String, ItemModifierOverride> modifierListOverrides) {
    // Null or empty input gives an empty map, and modifierListOverrides is then never read.
    if (modifierLists == null || modifierLists.size() == 0) {
      return SquareCollections.emptySortedMap();
    }

    // Sort the modifier list by ordinal, name and, then id.
    List<CatalogItemModifierList> sortedModifierList =
        new ArrayList<>(modifierLists.keySet());
    // Sort order fixes the client ordinals: the first list gets 0, the next 1, and so on.
    Collections.sort(sortedModifierList, SORT_MODIFIERS_BY_ORDINAL_NAME_AND_ID);

    // Sort and transform each modifier list into it's client representation.
    SortedMap<Integer, OrderModifierList> result = new TreeMap<>();
    int sortedClientOrdinal = 0;
    for (CatalogItemModifierList modifierList : sortedModifierList) {
      int minSelectedModifiers;
      int maxSelectedModifiers;
      boolean hiddenFromCustomer;
      Map<String, ItemModifierOptionOverride> optionModifiersOverride = new LinkedHashMap<>();

      List<CatalogItemModifierOption> modifierOptions = modifierLists.get(modifierList);
      boolean useMinMaxSelection = false;
      // modifierListOverrides must not be null once any modifier list is present.
      ItemModifierOverride listOverride = modifierListOverrides.get(modifierList.getId());
      if (listOverride != null) {
        minSelectedModifiers = listOverride.minSelectedModifiers;
        maxSelectedModifiers = listOverride.maxSelectedModifiers;
        hiddenFromCustomer = listOverride.hiddenFromCustomer;
        for (ItemItemModifierOptionOverrideMapFieldEntry overrideEntry : listOverride
            .optionOverride) {
          // Later entries with the same option id replace earlier ones.
          optionModifiersOverride.put(overrideEntry.key.id, overrideEntry.value);
        }

        // Min/max selection applies if either bound differs from its default or any option
        // override exists.
        useMinMaxSelection =
            minSelectedModifiers != ItemItemModifierListMembership.DEFAULT_MIN_SELECTED_MODIFIERS
            || maxSelectedModifiers != ItemItemModifierListMembership.DEFAULT_MAX_SELECTED_MODIFIERS
            || !listOverride.optionOverride.isEmpty();
      } else {
        // set to defaults
        minSelectedModifiers = ItemItemModifierListMembership.DEFAULT_MIN_SELECTED_MODIFIERS;
        maxSelectedModifiers = ItemItemModifierListMembership.DEFAULT_MAX_SELECTED_MODIFIERS;
        hiddenFromCustomer = ItemItemModifierListMembership.DEFAULT_HIDDEN_FROM_CUSTOMER;
      }

      // Sorts the caller's option list in place.
      Collections.sort(modifierOptions, SORT_OPTIONS_BY_ORDINAL_NAME_AND_ID);
      SortedMap<Integer, OrderModifier> orderModifiers = new TreeMap<>();
      for (int i = 0; i < modifierOptions.size(); i++) {
        CatalogItemModifierOption option = modifierOptions.get(i);
        ItemModifierOptionOverride optionOverride =
            optionModifiersOverride.get(option.getId());
        OrderModifier orderModifier = OrderModifier
            .fromOverride(option, optionOverride, useMinMaxSelection, hiddenFromCustomer);
        // Modifier keys are positions 0..n-1 in the sorted option order, restarting for each list.
        orderModifiers.put(i, orderModifier);
      }

      OrderModifierList orderModifierList = new OrderModifierList(modifierList.getId(),
          modifierList.getName(), sortedClientOrdinal, modifierList.object(),
          modifierList.isMultipleSelection(), orderModifiers,
          useMinMaxSelection, minSelectedModifiers, maxSelectedModifiers);

      // Increment client ordinal and add order modifier to result.
      result.put(sortedClientOrdinal, orderModifierList);
      // Ordinals run without gaps, so result keys are always 0..size-1.
      sortedClientOrdinal += 1;
    }
    return result;
  }

  static final Comparator<CatalogItemModifierList> SORT_MODIFIERS_BY_ORDINAL_NAME_AND_ID =
      (modifier1, modifier2) -> ChainComparison.start()
          .compare(modifier1.getOrdinal(), modifier2.getOrdinal())
          .compare(modifier1.getName(), modifier2.getName())
          .compare(modifier1.getId(), modifier2.getId())
          .result();
  private static final Comparator<CatalogItemModifierOption> SORT_OPTIONS_BY_ORDINAL_NAME_AND_ID =
      (modifier1, modifier2) -> ChainComparison.start()
          .compare(modifier1.getOrdinal(), modifier2.getOrdinal())
          .compare(modifier1.getName(), modifier2.getName())
          .compare(modifier1.getId(), modifier2.getId())
          .result();

  public final String id;
  public final String name;
  public final int clientOrdinal;
  public final ItemModifierList itemModifierList;
  private final boolean multipleSelection;
  public final SortedMap<Integer, OrderModifier> modifiers;
  // Modifier lists need to track if there was a min/max override from an ItemModifierOverride.
  private final boolean hasModifierSelectionOverrides;
  private final int minSelectedModifiers;
  private final int maxSelectedModifiers;
  public final boolean isConversational;

  public OrderModifierList(String id,
      String name,
      int clientOrdinal,
      ItemModifierList itemModifierList,
      boolean multipleSelection,
      SortedMap<Integer, OrderModifier> modifiers,
      boolean hasModifierSelectionOverrides,
      int minSelectedModifiers,
      int maxSelectedModifiers) {
    this.id = id;
    this.name = name;
    this.clientOrdinal = clientOrdinal;
    this.itemModifierList = itemModifierList;
    this.multipleSelection = multipleSelection;
    this.modifiers = modifiers;
    this.hasModifierSelectionOverrides = hasModifierSelectionOverrides;
    this.minSelectedModifiers = minSelectedModifiers;
    this.maxSelectedModifiers = maxSelectedModifiers;
    // A missing list or unset flag counts as not conversational.
    if (itemModifierList == null || itemModifierList.is_conversational == null) {
      this.isConversational = false;
    } else {
      this.isConversational = itemModifierList.is_conversational;
    }
  }

  /**
   * Default comparator for OrderModifierList uses client ordinal,
   * which is the index in the sorted list of modifier lists.
   */
  @Override public int compareTo(OrderModifierList other) {
    // Subtraction is safe here since ordinals come from 0 upward; very large opposite-signed
    // values would overflow.
    return clientOrdinal - other.clientOrdinal;
  }

  public int size() {
    return modifiers.size();
  }

  /**
   * Returns the minimum number of selected modifiers.
   * If required modifier set is unspecified,
   * returns {@code 0}, otherwise returns the number capped at the modifier count.
   */
  public int getMinSelectedModifiers() {
    final int modifiersCount = modifiers.size();
    // With 3 modifiers and a minimum of 5, returns 3; the default minimum returns 0.
    if (minSelectedModifiers == ItemItemModifierListMembership.DEFAULT_MIN_SELECTED_MODIFIERS) return 0;
    else return Math.min(modifiersCount, minSelectedModifiers);
  }

  /**
   * Returns the maximum number of selected modifiers.
   * If max required modifiers is unspecified, returns the modifier count.
   */
  public int getMaxSelectedModifiers() {
    final int modifiersCount = modifiers.size();
    // The default maximum means no limit, so the modifier count is returned.
    if (maxSelectedModifiers == ItemItemModifierListMembership.DEFAULT_MAX_SELECTED_MODIFIERS) return modifiersCount;
    else return Math.min(modifiersCount, maxSelectedModifiers);
  }

  public boolean useMinMaxSelection() {
    return hasModifierSelectionOverrides;
  }

  public boolean hasMinRequiredSelection() {
    return minSelectedModifiers != ItemItemModifierListMembership.DEFAULT_MIN_SELECTED_MODIFIERS;
  }

  public boolean hasMaxRequiredSelection() {
    return maxSelectedModifiers != ItemItemModifierListMembership.DEFAULT_MAX_SELECTED_MODIFIERS;
  }

  /** Whether or not multiple modifiers in the list can be selected. */
  public boolean isMultipleSelection() {
    return multipleSelection;
  }

  public List<OrderModifier> modifiers() {
    // Returns a copy in key order; changing it leaves the map as it is.
    return Collections.unmodifiableList(new ArrayList<>(modifiers.values()));
  }
}
