/*
 * Maps the three product types to wire numbers 0, 1 and 2. A Wire EnumAdapter uses those numbers
 * to read and write the enum.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Indicates whether the item is treated as a service or product.
 */
public enum CatalogItemProductType implements WireEnum {
  REGULAR(0),

  GIFT_CARD(1),

  /**
   * A bookable service.
   */
  APPOINTMENTS_SERVICE(2);

  public static final ProtoAdapter<CatalogItemProductType> ADAPTER = new ProtoAdapter_CatalogItemProductType();

  private final int value;

  private CatalogItemProductType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Inverse of getValue. For example, 2 yields APPOINTMENTS_SERVICE, and any number outside 0 to 2
   * yields null rather than throwing.
   */
  public static CatalogItemProductType fromValue(int value) {
    switch (value) {
      case 0: return REGULAR;
      case 1: return GIFT_CARD;
      case 2: return APPOINTMENTS_SERVICE;
      default: return null;
    }
  }

  private static final class ProtoAdapter_CatalogItemProductType extends EnumAdapter<CatalogItemProductType> {
    ProtoAdapter_CatalogItemProductType() {
      super(CatalogItemProductType.class);
    }

    /**
     * Delegates to the public lookup, so decoding and direct lookups use the same
     * number-to-constant mapping.
     */
    @Override
    protected CatalogItemProductType fromValue(int value) {
      return CatalogItemProductType.fromValue(value);
    }
  }
}
