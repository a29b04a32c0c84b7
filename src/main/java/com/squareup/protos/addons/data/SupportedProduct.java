/*
 * Enumerates the products an add-on can be installed on, numbered 0 to 2 on the wire, with ADAPTER
 * converting between the constants and those varints.
 */
package com.squareup.protos.addons.data;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * A product that this add-on can be installed on.
 */
public enum SupportedProduct implements WireEnum {
  DO_NOT_USE_PRODUCT(0),

  POINT_OF_SALE(1),

  DASHBOARD(2);

  public static final ProtoAdapter<SupportedProduct> ADAPTER = new ProtoAdapter_SupportedProduct();

  private final int value;

  SupportedProduct(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number other than 0, 1 or 2 returns null, which the enum adapter turns into
   * EnumConstantNotFoundException for the caller to handle.
   */
  public static SupportedProduct fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE_PRODUCT;
      case 1: return POINT_OF_SALE;
      case 2: return DASHBOARD;
      default: return null;
    }
  }

  private static final class ProtoAdapter_SupportedProduct extends EnumAdapter<SupportedProduct> {
    ProtoAdapter_SupportedProduct() {
      super(SupportedProduct.class);
    }

    @Override
    protected SupportedProduct fromValue(int value) {
      return SupportedProduct.fromValue(value);
    }
  }
}
