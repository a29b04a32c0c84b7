/*
 * Contract for a category model object: name, abbreviation, color and ordinal, plus a combined
 * abbreviation-or-abbreviated-name getter, with a builder whose setters return the builder so
 * calls can chain before build.
 */
package com.squareup.shared.catalog.data.models;

import shadow.com.squareup.wire.Message;

public interface CatalogModelCategory<O extends Message> extends CatalogModelObject<O> {
  interface Builder<C extends CatalogModelCategory> extends CatalogModelObject.Builder<C> {
    Builder setName(String name);

    String getName();

    Builder setAbbreviation(String abbreviation);

    String getAbbreviation();

    Builder setColor(String color);

    String getColor();

    Builder setOrdinal(int ordinal);

    int getOrdinal();

    C build();
  }

  Builder newBuilder();

  String getName();

  String getAbbreviation();

  String getAbbreviationOrAbbreviatedName();

  String getColor();

  int getOrdinal();
}
