/*
 * Lists product kinds as wire numbers, with a constant for each of 0, 1 and 2. ADAPTER converts
 * between numbers and constants by way of fromValue.
 */
package com.squareup.protos.client.posfe.inventory.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum InventoryProductType implements WireEnum {
  DO_NOT_USE_PRODUCT_TYPE(0),

  ITEM(1),

  ITEM_VARIATION(2);

  public static final ProtoAdapter<InventoryProductType> ADAPTER = new ProtoAdapter_InventoryProductType();

  private final int value;

  InventoryProductType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static InventoryProductType fromValue(int value) {
    // Returns null for any number outside 0 to 2, and EnumAdapter treats that null as an unknown
    // value.
    switch (value) {
      case 0: return DO_NOT_USE_PRODUCT_TYPE;
      case 1: return ITEM;
      case 2: return ITEM_VARIATION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InventoryProductType extends EnumAdapter<InventoryProductType> {
    ProtoAdapter_InventoryProductType() {
      super(InventoryProductType.class);
    }

    @Override
    protected InventoryProductType fromValue(int value) {
      return InventoryProductType.fromValue(value);
    }
  }
}
