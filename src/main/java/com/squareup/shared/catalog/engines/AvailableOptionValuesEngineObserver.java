package com.squareup.shared.catalog.engines;

import com.squareup.shared.catalog.models.CatalogItemVariation;

import java.util.Map;

/**
 * Listens to changes to the state of the available selection of Item Option Values.
 */
public interface AvailableOptionValuesEngineObserver {

  /**
   * Triggered when the available selection of Item Option Values changes.
   *
   * @param optionValueIdsToStates A Map from {@link CatalogItemOptionValue#getUid()} to
   * {@link ItemOptionValueState}, that describes the new hierarchy of option values and their
   * states.
   */
  void onUpdate(Map<String, ItemOptionValueState> optionValueIdsToStates);

  /**
   * Triggered when the selected option values represent an existing
   * {@link CatalogItemVariation}, which is passed to the observer.
   */
  void onVariationSelected(CatalogItemVariation selectedVariation);
}
