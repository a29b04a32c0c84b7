package com.squareup.shared.catalog.engines;

import com.squareup.api.items.ItemOptionValueForItemVariation;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue;
import com.squareup.shared.catalog.models.CatalogItemVariation;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.squareup.shared.catalog.engines.ItemOptionValueState.HIDDEN;
import static com.squareup.shared.catalog.engines.ItemOptionValueState.SELECTABLE;
import static com.squareup.shared.catalog.engines.ItemOptionValueState.SELECTED;
import static com.squareup.shared.catalog.engines.ItemOptionValueState.UNSELECTABLE;

/**
 * Keeps track of all possible variations, selected items and their availabilities.
 */
public class AvailableOptionValuesEngine {
  private final List<CatalogItemOption> itemOptions;
  /**
   * A map from {@link CatalogItemOptionValue#getUid()} to {@link CatalogItemOption#getId()}
   */
  private final Map<String, String> optionValueIdsToOptionIds;
  private final List<CatalogItemVariation> variations;
  private final Map<String, ItemOptionValueState> optionValueIdsToStates;
  /**
   * A Map from {@link CatalogItemOption#getId()} to {@link CatalogItemOptionValue#getUid()}
   */
  private final Map<String, String> optionIdToSelectedOptionValueIds;

  private AvailableOptionValuesEngineObserver observer;

  /**
   * Sets up the engine with the current state of the
   * {@link CatalogItemOption CatalogItemOptions} and Variations for the item.
   *
   * @param itemOptions A {@link List} of the Item Options associated with the Variations.
   * @param variations A {@link List} of the Variations that hold the valid combinations
   * of Item Option Values.
   * @throws RuntimeException if the provided Item Options and Variations are inconsistent.
   */
  public AvailableOptionValuesEngine(List<CatalogItemOption> itemOptions,
      List<CatalogItemVariation> variations) {
    if (!validateItemOptionsAndVariations(itemOptions, variations)) {
      throw new RuntimeException("Item Options and Variations are not valid.");
    }

    this.itemOptions = itemOptions;
    this.variations = variations;
    this.optionValueIdsToOptionIds = new LinkedHashMap<>();
    this.optionValueIdsToStates = new LinkedHashMap<>();
    this.optionIdToSelectedOptionValueIds = new LinkedHashMap<>();
    for (CatalogItemOption itemOption : itemOptions) {
      for (CatalogItemOptionValue optionValue : itemOption.getAllValues()) {
        optionValueIdsToOptionIds.put(optionValue.getUid(), itemOption.getId());
      }
    }

    initializeItemOptionValueAvailability();
    selectOptionValuesForSingleVariation();
  }

  /**
   * Manually selects an Item Option Value.
   */
  public void selectOptionValue(String optionValueId) {
    validateOptionValueState(optionValueId, SELECTABLE);

    String optionId = optionValueIdsToOptionIds.get(optionValueId);
    optionIdToSelectedOptionValueIds.put(optionId, optionValueId);
    updateItemOptionValueAvailability();
    notifyObserver();
  }

  /**
   * Manually deselects an Item Option Value.
   */
  public void deselectOptionValue(String optionValueId) {
    validateOptionValueState(optionValueId, SELECTED);

    String optionId = optionValueIdsToOptionIds.get(optionValueId);
    optionIdToSelectedOptionValueIds.remove(optionId);
    updateItemOptionValueAvailability();
    notifyObserver();
  }

  /**
   * Manually selects a {@link CatalogItemVariation} and its Item Option Values.
   *
   * @throws IllegalArgumentException if the Variation isn't represented in {@link #variations}.
   */
  public void selectVariation(CatalogItemVariation variation) {
    // Membership uses the variation's equals, so a caller must pass an instance equal to one given
    // to the constructor.
    if (!variations.contains(variation)) {
      throw new IllegalArgumentException(
          String.format("The provided variation %s was not found.", variation.toString()));
    }

    // Resetting first clears stale SELECTED states from an earlier selection before the new
    // variation's values are marked.
    initializeItemOptionValueAvailability();
    selectOptionValuesForVariation(variation);
    updateItemOptionValueAvailability();
    notifyObserver();
  }

  /**
   * Sets an {@link AvailableOptionValuesEngineObserver} that receives events about the state of
   * the Item Option Values and the selected Variations.
   */
  public void setObserver(AvailableOptionValuesEngineObserver observer) {
    this.observer = observer;
    // The new observer gets the current states right away rather than waiting for the next change.
    notifyObserver();
  }

  public void unsetObserver() {
    this.observer = null;
  }

  private boolean validateItemOptionsAndVariations(List<CatalogItemOption> itemOptions,
      List<CatalogItemVariation> variations) {
    // compare every variations' item_option_ids to make sure they all match
    Set<String> allOptionIdsFromItemOptions = new LinkedHashSet<>();
    Set<String> allOptionValueIdsFromItemOptions = new LinkedHashSet<>();
    for (CatalogItemOption itemOption : itemOptions) {
      allOptionIdsFromItemOptions.add(itemOption.getId());
      for (CatalogItemOptionValue optionValue : itemOption.getAllValues()) {
        allOptionValueIdsFromItemOptions.add(optionValue.getUid());
      }
    }
    for (CatalogItemVariation variation : variations) {
      List<ItemOptionValueForItemVariation> itemOptionValues =
          variation.getAllItemOptionValues();
      Set<String> optionIds = new LinkedHashSet<>();
      Set<String> optionValueIds = new LinkedHashSet<>();
      for (ItemOptionValueForItemVariation itemOptionValue : itemOptionValues) {
        optionIds.add(itemOptionValue.item_option_id);
        optionValueIds.add(itemOptionValue.item_option_value_id);
      }

      // Each variation must use exactly the set of option ids of the item options and only known
      // value ids; a variation missing an option or adding an extra one fails.
      if (optionIds.size() != allOptionIdsFromItemOptions.size()
          || !allOptionIdsFromItemOptions.containsAll(optionIds)
          || !allOptionValueIdsFromItemOptions.containsAll(optionValueIds)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Null state, from an unknown value id, also fails unless the expected state is null, so unknown
   * ids are rejected.
   */
  private void validateOptionValueState(String optionValueId, ItemOptionValueState state) {
    ItemOptionValueState currentState = optionValueIdsToStates.get(optionValueId);
    if (currentState != state) {
      throw new IllegalStateException("The option value must be " + state.name());
    }
  }

  private void initializeItemOptionValueAvailability() {
    // unselect all option values - make every option value hidden
    for (CatalogItemOption option : itemOptions) {
      for (CatalogItemOptionValue value : option.getAllValues()) {
        optionValueIdsToStates.put(value.getUid(), HIDDEN);
      }
    }
    // the only selectable values are the ones that exist in a variation
    for (CatalogItemVariation variation : variations) {
      for (ItemOptionValueForItemVariation optionValue : variation.getAllItemOptionValues()) {
        optionValueIdsToStates.put(optionValue.item_option_value_id, SELECTABLE);
      }
    }
  }

  /**
   * With only one variation there is nothing to choose, so its values start selected and the
   * observer can report it at once.
   */
  private void selectOptionValuesForSingleVariation() {
    if (variations.size() == 1) {
      selectOptionValuesForVariation(variations.get(0));
    }
  }

  private void selectOptionValuesForVariation(CatalogItemVariation variation) {
    for (ItemOptionValueForItemVariation selectedOptionValue : variation.getAllItemOptionValues()) {
      optionValueIdsToStates.put(selectedOptionValue.item_option_value_id, SELECTED);
      optionIdToSelectedOptionValueIds.put(selectedOptionValue.item_option_id, selectedOptionValue.item_option_value_id);
    }
  }

  private void updateItemOptionValueAvailability() {
    // With nothing selected, every value that appears in some variation is selectable again, so
    // the full reset replaces the per-option check.
    if (optionIdToSelectedOptionValueIds.isEmpty()) {
      initializeItemOptionValueAvailability();
      return;
    }

    for (CatalogItemOption option : itemOptions) {
      String optionId = option.getId();
      String selectedOptionValueId = optionIdToSelectedOptionValueIds.get(optionId);

      // The copy is taken per option so that trying one value of this option never leaks into the
      // check for another option.
      Map<String, String> optionsAndValuesToCheckAgainst =
          new LinkedHashMap<>(optionIdToSelectedOptionValueIds);
      for (CatalogItemOptionValue value : option.getAllValues()) {
        if (value.getUid().equals(selectedOptionValueId)) {
          optionValueIdsToStates.put(value.getUid(), SELECTED);
        } else if (optionValueIdsToStates.get(value.getUid()) != HIDDEN) {
          // assume this value is selected and see if a variation can represent the selection
          optionsAndValuesToCheckAgainst.put(optionId, value.getUid());
          boolean selectable = isSelectable(optionsAndValuesToCheckAgainst);
          optionValueIdsToStates.put(value.getUid(), selectable ? SELECTABLE : UNSELECTABLE);
        }
      }
    }
  }

  /**
   * Returns true if it finds a variation that contains each of the selected values.
   */
  private boolean isSelectable(Map<String, String> optionsAndValues) {
    for (CatalogItemVariation variation : variations) {
      boolean selectable = true;
      for (ItemOptionValueForItemVariation selectedValue : variation.getAllItemOptionValues()) {
        // make sure each option's selected value is present in the variation
        String optionValueId = optionsAndValues.get(selectedValue.item_option_id);
        // An option missing from the map is unconstrained, so a variation only fails when it holds
        // a different value for an option that has a choice.
        if (optionValueId != null && !optionValueId.equals(selectedValue.item_option_value_id)) {
          selectable = false;
          break;
        }
      }

      if (selectable) {
        return true;
      }
    }

    return false;
  }

  private void notifyObserver() {
    if (observer != null) {
      observer.onUpdate(optionValueIdsToStates);

      CatalogItemVariation selectedVariation = findSelectedVariation();
      if (selectedVariation != null) {
        observer.onVariationSelected(selectedVariation);
      }
    }
  }

  private CatalogItemVariation findSelectedVariation() {
    // make sure every option has a selected value
    if (optionIdToSelectedOptionValueIds.size() != itemOptions.size()) {
      return null;
    }

    Set<String> selectedOptionValueIds =
        new LinkedHashSet<>(optionIdToSelectedOptionValueIds.values());
    for (CatalogItemVariation variation : variations) {
      boolean allSelectedValuesArePresent = true;
      for (ItemOptionValueForItemVariation optionValue : variation.getAllItemOptionValues()) {
        // Every value of the variation must be among the selected values; validation made each
        // variation cover every option, so this is a full match.
        if (!selectedOptionValueIds.contains(optionValue.item_option_value_id)) {
          allSelectedValuesArePresent = false;
          break;
        }
      }

      if (allSelectedValuesArePresent) {
        return variation;
      }
    }

    // Reaching here means the selected values were allowed as SELECTABLE yet match no variation,
    // which breaks the engine's state rules.
    throw new IllegalStateException("All item options are selected, but no matching variation is found. "
        + "Selected option values: " + selectedOptionValueIds + " variations: " + variations);
  }
}
