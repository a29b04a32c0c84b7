package com.squareup.configure.item;

import com.squareup.api.items.Fee;
import com.squareup.checkout.Adjustment;
import com.squareup.checkout.Tax;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless helpers for building the tax list offered on the configure-item screen.
 */
public class ConfigureItemTaxUtils {

  /**
   * Builds a map of the "available" taxes from those taxes already applied to the item
   * and those available at the cart. Sorts it into the display order defined by Adjustment.
   */
  public static Map<String, Tax> getAvailableCartTaxes(Map<String, Tax> taxes, List<Tax> allCartTaxes,
      boolean includeInclusiveTaxes) {
    Map<String, Tax> allTaxes = new HashMap<>();

    // Cart taxes go in second, so when both sources share an id the cart's Tax instance wins.
    for (Tax tax : taxes.values()) {
      allTaxes.put(tax.id, tax);
    }
    for (Tax tax : allCartTaxes) {
      allTaxes.put(tax.id, tax);
    }

    // Inclusive taxes are dropped after the merge. This applies even to ones already applied to
    // the item.
    if (!includeInclusiveTaxes) {
      Iterator<Map.Entry<String, Tax>> iter = allTaxes.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry<String, Tax> next = iter.next();
        Tax tax = next.getValue();
        if (tax.inclusionType == Fee.InclusionType.INCLUSIVE) {
          iter.remove();
        }
      }
    }

    return Adjustment.sortToDisplayOrder(allTaxes);
  }
}
