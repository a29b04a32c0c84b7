/*
 * Caches the names of the catalog's void reasons in the order the local catalog returns them, and
 * exposes that list as its reasons.
 */
package com.squareup.tickets.voidcomp;

import com.squareup.cogs.Cogs;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.models.CatalogVoidReason;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VoidReasonsCache extends CogsCache<String> {
  @Inject VoidReasonsCache(Cogs cogs) {
    super(cogs);
  }

  public VoidReasonsCache(Cogs cogs, String... reasons) {
    super(cogs, reasons);
  }

  @Override
  public List<String> getReasons() {
    // Returns the base class's read-only view, so the list follows later loads.
    return getAll();
  }

  @Override
  protected List<String> readDataFromCogsLocal(Catalog.Local local) {
    List<String> reasons = new ArrayList<>();
    for (CatalogVoidReason voidReason : local.readVoidReasons()) {
      reasons.add(voidReason.getName());
    }
    return reasons;
  }
}
