/*
 * Lists the product kinds a plan can carry, each paired with its protobuf number, and supplies the
 * adapter that converts wire numbers to constants.
 */
package com.squareup.protos.capital.external.business.models;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ProductType implements WireEnum {
  PT_DO_NOT_USE(0),

  LOAN(1),

  MCA(2),

  RISA(3);

  public static final ProtoAdapter<ProductType> ADAPTER = new ProtoAdapter_ProductType();

  private final int value;

  private ProductType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ProductType fromValue(int value) {
    // Only 0 to 3 resolve; any other number returns null, which makes the enum adapter throw the
    // EnumConstantNotFoundException that PreviewPlan's decode catches.
    switch (value) {
      case 0: return PT_DO_NOT_USE;
      case 1: return LOAN;
      case 2: return MCA;
      case 3: return RISA;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ProductType extends EnumAdapter<ProductType> {
    ProtoAdapter_ProductType() {
      super(ProductType.class);
    }

    @Override
    protected ProductType fromValue(int value) {
      return ProductType.fromValue(value);
    }
  }
}
