/*
 * Caches the catalog's comp discounts sorted by comp ordinal. It exposes their names as reasons
 * and finds a discount by id.
 */
package com.squareup.tickets.voidcomp;

import com.squareup.cogs.Cogs;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.util.SquareCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CompDiscountsCache extends CogsCache<CatalogDiscount> {
  @Inject public CompDiscountsCache(Cogs cogs) {
    super(cogs);
  }

  public CompDiscountsCache(Cogs cogs, CatalogDiscount... discounts) {
    super(cogs, discounts);
  }

  @Override
  public List<String> getReasons() {
    List<String> compReasons = new ArrayList<>();
    // Names keep the cache's comp-ordinal order, so index i here matches get(i).
    for (CatalogDiscount compDiscount : getAll()) {
      compReasons.add(compDiscount.getName());
    }
    return compReasons;
  }

  /**
   * Linear scan that returns null when no cached discount's id equals objectId, including when the
   * cache is still empty.
   */
  public CatalogDiscount getCompDiscountWithId(String objectId) {
    for (CatalogDiscount compDiscount : getAll()) {
      if (compDiscount.getId().equals(objectId)) {
        return compDiscount;
      }
    }
    return null;
  }

  @Override
  protected List<CatalogDiscount> readDataFromCogsLocal(Catalog.Local local) {
    List<CatalogDiscount> compDiscts = local.readCompDiscounts();
    CatalogDiscount[] arr = compDiscts.toArray(new CatalogDiscount[compDiscts.size()]);
    // Sorts in ascending comp ordinal, so discounts with ordinals 3, 1, 2 are cached as 1, 2, 3.
    Arrays.sort(arr, (d1, d2) -> d1.getCompOrdinal() - d2.getCompOrdinal());
    return SquareCollections.unmodifiableList(arr);
  }
}
