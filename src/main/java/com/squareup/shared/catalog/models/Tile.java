/*
 * Pairs a page membership with the catalog object that fills the tile and an optional price; the
 * two-argument constructor leaves the price null.
 */
package com.squareup.shared.catalog.models;

import com.squareup.protos.common.Money;

public final class Tile {
  public final CatalogItemPageMembership pageMembership;
  public final CatalogObject<?> object;
  public final Money price;

  public Tile(CatalogItemPageMembership pageMembership, CatalogObject<?> object) {
    this(pageMembership, object, null);
  }

  public Tile(CatalogItemPageMembership pageMembership, CatalogObject<?> object,
      Money price) {
    this.pageMembership = pageMembership;
    this.object = object;
    this.price = price;
  }
}
