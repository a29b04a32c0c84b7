/*
 * Option value id pairs handed out as a copy, with their count and a name built from a map of
 * options.
 */
package com.squareup.shared.catalog.engines.itemoptionassignment;

import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;

import java.util.List;
import java.util.Map;

public interface OptionValueCombination {
  List<OptionValueIdPair> copyOptionValueIdPairs();
  int optionValueCount();
  String getName(Map<String, CatalogItemOption> allItemOptionsByIds);
}
