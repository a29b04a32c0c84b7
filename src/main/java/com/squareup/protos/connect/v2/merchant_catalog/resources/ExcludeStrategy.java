package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Which matching items a pricing rule leaves out when it applies to part of a purchase.
 */
public enum ExcludeStrategy implements WireEnum {
  LEAST_EXPENSIVE(1),

  MOST_EXPENSIVE(2);

  public static final ProtoAdapter<ExcludeStrategy> ADAPTER = new ProtoAdapter_ExcludeStrategy();

  private final int value;

  ExcludeStrategy(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static ExcludeStrategy fromValue(int value) {
    switch (value) {
      case 1: return LEAST_EXPENSIVE;
      case 2: return MOST_EXPENSIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ExcludeStrategy extends EnumAdapter<ExcludeStrategy> {
    ProtoAdapter_ExcludeStrategy() {
      super(ExcludeStrategy.class);
    }

    @Override
    protected ExcludeStrategy fromValue(int value) {
      return ExcludeStrategy.fromValue(value);
    }
  }
}
