/*
 * Static fallbacks that compute OptionValueCombination's count and name only through
 * copyOptionValueIdPairs, so implementations can delegate to them.
 */
package com.squareup.shared.catalog.engines.itemoptionassignment;

import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.List;
import java.util.Map;

public abstract class OptionValueCombinationDefaults {
  public static int optionValueCount(OptionValueCombination optionValueCombination) {
    List<OptionValueIdPair> optionValueIdPairs = optionValueCombination.copyOptionValueIdPairs();
    return optionValueIdPairs.size();
  }

  /**
   * Gets the name of the variation combination. Semantically, the name is the comma-concatenated values' names of this variation.
   */
  public static String getName(OptionValueCombination optionValueCombination,
                               Map allItemOptionsByIds) {
    StringBuilder variationNameBuilder = new StringBuilder();
    // Names are joined in pair order with ", " between them: values named Red then Large give
    // "Red, Large", and an empty combination gives an empty string.
    for (int i = 0; i < optionValueCombination.copyOptionValueIdPairs().size(); i++) {
      OptionValueIdPair optionValueIdPair =
          optionValueCombination.copyOptionValueIdPairs().get(i);

      // Every pair must resolve to a value name in the given map; a pair with no matching value
      // fails this check instead of writing "null".
      String valueName = PreconditionUtils.nonNull(
          optionValueIdPair.getValueNameWithAllItemOptionsByIds(allItemOptionsByIds),
          "valueName");

      variationNameBuilder.append(valueName);
      if (i < optionValueCombination.copyOptionValueIdPairs().size() - 1) {
        variationNameBuilder.append(", ");
      }
    }
    return variationNameBuilder.toString();
  }
}
