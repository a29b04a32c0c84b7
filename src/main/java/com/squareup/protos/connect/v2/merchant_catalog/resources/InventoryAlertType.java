package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Whether a variation's stock raises an alert: none, or when its quantity falls low.
 */
public enum InventoryAlertType implements WireEnum {
  NONE(1),

  LOW_QUANTITY(2);

  public static final ProtoAdapter<InventoryAlertType> ADAPTER = new ProtoAdapter_InventoryAlertType();

  private final int value;

  InventoryAlertType(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static InventoryAlertType fromValue(int value) {
    switch (value) {
      case 1: return NONE;
      case 2: return LOW_QUANTITY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InventoryAlertType extends EnumAdapter<InventoryAlertType> {
    ProtoAdapter_InventoryAlertType() {
      super(InventoryAlertType.class);
    }

    @Override
    protected InventoryAlertType fromValue(int value) {
      return InventoryAlertType.fromValue(value);
    }
  }
}
