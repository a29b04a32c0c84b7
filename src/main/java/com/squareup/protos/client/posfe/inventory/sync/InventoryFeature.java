/*
 * Protobuf enum whose constants carry wire numbers 0 and 1. fromValue maps a number to its
 * constant, and the adapter delegates to it, so during decoding an unmapped number is reported to
 * EnumAdapter instead of becoming a constant.
 */
package com.squareup.protos.client.posfe.inventory.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum InventoryFeature implements WireEnum {
  DO_NOT_USE_INVENTORY_FEATURE(0),

  SALES_LIMITS(1);

  public static final ProtoAdapter<InventoryFeature> ADAPTER = new ProtoAdapter_InventoryFeature();

  private final int value;

  InventoryFeature(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static InventoryFeature fromValue(int value) {
    // Any other number, including negatives, returns null.
    switch (value) {
      case 0: return DO_NOT_USE_INVENTORY_FEATURE;
      case 1: return SALES_LIMITS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InventoryFeature extends EnumAdapter<InventoryFeature> {
    ProtoAdapter_InventoryFeature() {
      super(InventoryFeature.class);
    }

    @Override
    protected InventoryFeature fromValue(int value) {
      return InventoryFeature.fromValue(value);
    }
  }
}
