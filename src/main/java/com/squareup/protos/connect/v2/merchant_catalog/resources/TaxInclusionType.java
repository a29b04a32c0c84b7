/*
 * Binds ADDITIVE to wire number 0 and INCLUSIVE to 1, and exposes ADAPTER, which writes a constant
 * as getValue() and reads a number back through fromValue.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum TaxInclusionType implements WireEnum {
  ADDITIVE(0),
  INCLUSIVE(1);

  public static final ProtoAdapter<TaxInclusionType> ADAPTER = new ProtoAdapter_TaxInclusionType();

  private final int value;

  private TaxInclusionType(int value) {
    this.value = value;
  }

  /**
   * Reverse of getValue; every number except 0 and 1 yields null, so the caller gets no constant
   * for it.
   */
  public static TaxInclusionType fromValue(int value) {
    switch (value) {
      case 0: return ADDITIVE;
      case 1: return INCLUSIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TaxInclusionType extends EnumAdapter<TaxInclusionType> {
    ProtoAdapter_TaxInclusionType() {
      super(TaxInclusionType.class);
    }

    @Override
    protected TaxInclusionType fromValue(int value) {
      return TaxInclusionType.fromValue(value);
    }
  }
}
