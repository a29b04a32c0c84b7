/*
 * A variation that is also an option value combination, with item and variation ids; adding,
 * removing or reordering option values each returns an ItemVariationWithOptions.
 */
package com.squareup.shared.catalog.engines.itemoptionassignment;

import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue;

public interface ItemVariationWithOptions extends OptionValueCombination {
  String getItemId();
  String getId();

  ItemVariationWithOptions addOptionValue(CatalogItemOptionValue optionValue);
  ItemVariationWithOptions removeOptionValue(CatalogItemOptionValue optionValue);
  ItemVariationWithOptions reorderOption(String optionId, int from, int to);
}
