/*
 * Enum with two constants mapped to wire numbers 1 and 2, and an adapter that turns a decoded
 * varint into a constant through fromValue and encodes each constant by its getValue number.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum CatalogDiscountApplicationMethod implements WireEnum {
  MANUALLY_APPLIED(1),

  COMP(2);

  public static final ProtoAdapter<CatalogDiscountApplicationMethod> ADAPTER = new ProtoAdapter_CatalogDiscountApplicationMethod();

  private final int value;

  CatalogDiscountApplicationMethod(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CatalogDiscountApplicationMethod fromValue(int value) {
    switch (value) {
      case 1: return MANUALLY_APPLIED;
      case 2: return COMP;
      // Any other number, 0 included, gives null; the adapter then raises
      // EnumConstantNotFoundException with the raw number, which CatalogDiscount's decode keeps as
      // an unknown field.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogDiscountApplicationMethod extends EnumAdapter<CatalogDiscountApplicationMethod> {
    ProtoAdapter_CatalogDiscountApplicationMethod() {
      super(CatalogDiscountApplicationMethod.class);
    }

    @Override
    protected CatalogDiscountApplicationMethod fromValue(int value) {
      return CatalogDiscountApplicationMethod.fromValue(value);
    }
  }
}
