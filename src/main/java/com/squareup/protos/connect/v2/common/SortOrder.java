package com.squareup.protos.connect.v2.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The order of query results.
 */
public enum SortOrder implements WireEnum {
  DESC(1),

  ASC(2);

  public static final ProtoAdapter<SortOrder> ADAPTER = new ProtoAdapter_SortOrder();

  private final int value;

  SortOrder(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static SortOrder fromValue(int value) {
    switch (value) {
      case 1: return DESC;
      case 2: return ASC;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SortOrder extends EnumAdapter<SortOrder> {
    ProtoAdapter_SortOrder() {
      super(SortOrder.class);
    }

    @Override
    protected SortOrder fromValue(int value) {
      return SortOrder.fromValue(value);
    }
  }
}
