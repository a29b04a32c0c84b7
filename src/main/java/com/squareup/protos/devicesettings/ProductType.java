/*
 * Maps each product kind to the integer Wire writes for it on the wire. fromValue maps an integer
 * back to a constant, and the nested adapter uses it when decoding.
 */
package com.squareup.protos.devicesettings;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ProductType implements WireEnum {
  UNKNOWN(1),

  REGISTER(2),

  RESTAURANT(3),

  RETAIL(4),

  PAY_SDK(5),

  TERMINAL_API(6),

  KDS(7);

  public static final ProtoAdapter<ProductType> ADAPTER = new ProtoAdapter_ProductType();

  private final int value;

  private ProductType(int value) {
    this.value = value;
  }

  /**
   * Any number outside 1 to 7, zero included, gives null rather than a constant.
   */
  public static ProductType fromValue(int value) {
    switch (value) {
      case 1: return UNKNOWN;
      case 2: return REGISTER;
      case 3: return RESTAURANT;
      case 4: return RETAIL;
      case 5: return PAY_SDK;
      case 6: return TERMINAL_API;
      case 7: return KDS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * EnumAdapter reads the varint and calls this lookup. A null result makes it throw
   * EnumConstantNotFoundException, which the request decoder catches for product_type.
   */
  private static final class ProtoAdapter_ProductType extends EnumAdapter<ProductType> {
    ProtoAdapter_ProductType() {
      super(ProductType.class);
    }

    @Override protected ProductType fromValue(int value) {
      return ProductType.fromValue(value);
    }
  }
}
