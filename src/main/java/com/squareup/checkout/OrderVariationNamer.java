package com.squareup.checkout;

import com.squareup.api.items.ItemVariation;
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions.ItemVariationDetails;
import com.squareup.util.Res;

/**
 * Generates the name of an {@link ItemVariation} or of {@link ItemVariationDetails}.
 */
public interface OrderVariationNamer {
  /**
   * Returns the display name for a catalog variation, using the given resources.
   */
  String fromItemVariation(Res res, ItemVariation variation);

  /**
   * Returns the display name for variation details taken from a bill itemization.
   */
  String fromItemVariationDetails(Res res, ItemVariationDetails variationDetails);
}
