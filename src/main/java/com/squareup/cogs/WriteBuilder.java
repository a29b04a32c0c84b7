package com.squareup.cogs;

import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogTask;
import com.squareup.shared.catalog.models.CatalogObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A catalog task that deletes the objects given to it, in one write, when {@link Cogs} runs it.
 */
public final class WriteBuilder implements CatalogTask<Void> {
  private final List<CatalogObject<?>> deleteList = new ArrayList<>();

  WriteBuilder() {
  }

  public WriteBuilder delete(CatalogObject<?> object) {
    deleteList.add(object);
    return this;
  }

  @Override public Void perform(Catalog.Local catalog) {
    catalog.write(Collections.<CatalogObject<?>>emptyList(), deleteList);
    return null;
  }
}
