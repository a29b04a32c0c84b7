/*
 * Lists the inventory types, numbered 0 to 2, that InventoryProductState stores under tag 2.
 */
package com.squareup.protos.client.posfe.inventory.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum InventoryType implements WireEnum {
  DO_NOT_USE_INVENTORY_TYPE(0),

  INVENTORY(1),

  SALES_LIMIT(2);

  public static final ProtoAdapter<InventoryType> ADAPTER = new ProtoAdapter_InventoryType();

  private final int value;

  InventoryType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static InventoryType fromValue(int value) {
    // Returns null for numbers outside 0 to 2, which InventoryProductState.decode then keeps as
    // unknown field bytes.
    switch (value) {
      case 0: return DO_NOT_USE_INVENTORY_TYPE;
      case 1: return INVENTORY;
      case 2: return SALES_LIMIT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InventoryType extends EnumAdapter<InventoryType> {
    ProtoAdapter_InventoryType() {
      super(InventoryType.class);
    }

    @Override
    protected InventoryType fromValue(int value) {
      return InventoryType.fromValue(value);
    }
  }
}
