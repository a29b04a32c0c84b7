package com.squareup.shared.catalog;

import com.squareup.shared.catalog.models.CatalogObject;

/**
 * An object together with the join object that relates it to the object of a lookup, when there
 * is one (an outer join: {@code related} says whether the join row exists).
 */
public final class Related<T extends CatalogObject<?>, J extends CatalogObject<?>> {
  public final T object;
  public final boolean related;
  public final J relation;

  public Related(T object, boolean related, J relation) {
    this.object = object;
    this.related = related;
    this.relation = relation;
  }
}
