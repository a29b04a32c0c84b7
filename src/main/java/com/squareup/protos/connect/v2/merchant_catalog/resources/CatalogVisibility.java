/*
 * Lists the three visibility values a catalog object can take, each tied to its protobuf wire
 * number, 0 to 2. The nested adapter converts wire numbers to constants through fromValue.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Enum indicating the visibility of a catalog object.
 */
public enum CatalogVisibility implements WireEnum {
  PUBLIC(0),

  PRIVATE(1),

  PUBLIC_ONLY(2);

  public static final ProtoAdapter<CatalogVisibility> ADAPTER = new ProtoAdapter_CatalogVisibility();

  private final int value;

  CatalogVisibility(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CatalogVisibility fromValue(int value) {
    // Numbers outside 0 to 2 return null instead of throwing, so callers must handle null.
    switch (value) {
      case 0: return PUBLIC;
      case 1: return PRIVATE;
      case 2: return PUBLIC_ONLY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogVisibility extends EnumAdapter<CatalogVisibility> {
    ProtoAdapter_CatalogVisibility() {
      super(CatalogVisibility.class);
    }

    @Override
    protected CatalogVisibility fromValue(int value) {
      // Delegates to the public lookup, so both use the same mapping and return the same null for
      // unknown numbers.
      return CatalogVisibility.fromValue(value);
    }
  }
}
