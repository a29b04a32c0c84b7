package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * How an item shows in online stores: hidden, or reachable but left out of search.
 */
public enum EcomVisibility implements WireEnum {
  HIDDEN(1),

  UNINDEXED(2);

  public static final ProtoAdapter<EcomVisibility> ADAPTER = new ProtoAdapter_EcomVisibility();

  private final int value;

  EcomVisibility(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static EcomVisibility fromValue(int value) {
    switch (value) {
      case 1: return HIDDEN;
      case 2: return UNINDEXED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_EcomVisibility extends EnumAdapter<EcomVisibility> {
    ProtoAdapter_EcomVisibility() {
      super(EcomVisibility.class);
    }

    @Override
    protected EcomVisibility fromValue(int value) {
      return EcomVisibility.fromValue(value);
    }
  }
}
