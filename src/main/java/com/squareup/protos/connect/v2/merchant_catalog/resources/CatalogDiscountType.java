/*
 * Names the four discount kinds with fixed wire numbers 0 to 3. getValue gives the number written
 * on encode, and fromValue, reached through ADAPTER on decode, turns a number back into a
 * constant.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum CatalogDiscountType implements WireEnum {
  FIXED_PERCENTAGE(0),
  FIXED_AMOUNT(1),
  VARIABLE_PERCENTAGE(2),
  VARIABLE_AMOUNT(3);

  public static final ProtoAdapter<CatalogDiscountType> ADAPTER = new ProtoAdapter_CatalogDiscountType();

  private final int value;

  CatalogDiscountType(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 3 yields null rather than an exception; for example, 4 returns null.
   */
  public static CatalogDiscountType fromValue(int value) {
    switch (value) {
      case 0: return FIXED_PERCENTAGE;
      case 1: return FIXED_AMOUNT;
      case 2: return VARIABLE_PERCENTAGE;
      case 3: return VARIABLE_AMOUNT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogDiscountType extends EnumAdapter<CatalogDiscountType> {
    ProtoAdapter_CatalogDiscountType() {
      super(CatalogDiscountType.class);
    }

    @Override
    protected CatalogDiscountType fromValue(int value) {
      return CatalogDiscountType.fromValue(value);
    }
  }
}
