/*
 * Produces display names for item variations from catalog protos, catalog models or bill
 * itemization details, routing the first two through one rule. Variable-priced variations show
 * their name, or a generic itemization label when the name is blank. Fixed-priced ones show their
 * name, or a numbered default when it is blank. The shared INSTANCE holds no state.
 */
package com.squareup.payment;

import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.PricingType;
import com.squareup.checkout.OrderVariationNamer;
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions.ItemVariationDetails;
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions.ItemVariationDetails.BackingDetails;
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions.ItemVariationDetails.DisplayDetails;
import com.squareup.sdk.reader.api.R;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import shadow.com.squareup.wire.Wire;

/**
 * Object to format variation names with, in one central implementation.
 *
 * Use {@link #INSTANCE}; the constructor is private.
 */
public class OrderVariationNames implements OrderVariationNamer {
  public static final OrderVariationNames INSTANCE = new OrderVariationNames();

  private OrderVariationNames() {
  }

  @Override
  public String fromItemVariation(final Res res, final ItemVariation itemVariation) {
    // A missing ordinal counts as 0, so a blank fixed-price name falls back to the regular
    // default.
    return displayName(res, itemVariation.name,
        itemVariation.pricing_type == PricingType.VARIABLE_PRICING,
        Wire.get(itemVariation.ordinal, 0));
  }

  public static String displayNameFromCatalogVariation(Res res,
      CatalogItemVariation itemVariation) {
    return displayName(res, itemVariation.getName(), itemVariation.isVariablePricing(),
        itemVariation.getOrdinal());
  }

  public static String getVariableDisplayName(final Res res, final String name) {
    return Strings.isBlank(name) ? res.getString(R.string.default_itemization_name) : name;
  }

  /**
   * Backing details win over display details. A display name is returned as stored, without
   * blank-name defaults, and null comes back when neither detail is present.
   */
  @Override public String fromItemVariationDetails(Res res, ItemVariationDetails itemVariationDetails) {
    BackingDetails backingDetails = itemVariationDetails.write_only_backing_details;
    DisplayDetails displayDetails = itemVariationDetails.read_only_display_details;

    if (backingDetails != null) {
      ItemVariation itemVariation = backingDetails.item_variation;
      return displayName(res, itemVariation.name,
          itemVariation.pricing_type == PricingType.VARIABLE_PRICING,
          Wire.get(itemVariation.ordinal, 0));
    } else if (displayDetails != null) {
      return displayDetails.name;
    } else {
      return null;
    }
  }

  private static String displayName(Res res, String variationName, boolean isVariablePricing,
      int ordinal) {
    return isVariablePricing ? getVariableDisplayName(res, variationName)
        : getFixedDisplayName(res, variationName, ordinal);
  }

  /**
   * A blank name becomes the regular default at ordinal 0 and otherwise a phrase numbered from
   * one, so ordinal 2 fills the phrase with 3.
   */
  private static String getFixedDisplayName(Res res, String name, int ordinal) {
    if (Strings.isBlank(name)) {
      if (ordinal == 0) {
        name = res.getString(R.string.item_variation_default_name_regular);
      } else {
        name = res.phrase(R.string.item_variation_default_name)
            .put("ordinal", ordinal + 1)
            .format()
            .toString();
      }
    }
    return name;
  }
}
