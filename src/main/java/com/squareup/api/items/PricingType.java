package com.squareup.api.items;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Whether an item variation sells at its set price or at a price entered at sale; the same numbers
 * as the connect.v2 CatalogPricingType.
 */
public enum PricingType implements WireEnum {
  FIXED_PRICING(0),

  VARIABLE_PRICING(1);

  public static final ProtoAdapter<PricingType> ADAPTER = new ProtoAdapter_PricingType();

  private final int value;

  PricingType(int value) {
    this.value = value;
  }

  public static PricingType fromValue(int value) {
    switch (value) {
      case 0: return FIXED_PRICING;
      case 1: return VARIABLE_PRICING;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PricingType extends EnumAdapter<PricingType> {
    ProtoAdapter_PricingType() {
      super(PricingType.class);
    }

    @Override protected PricingType fromValue(int value) {
      return PricingType.fromValue(value);
    }
  }
}
