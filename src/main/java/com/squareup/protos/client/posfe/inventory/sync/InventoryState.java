/*
 * Lists inventory states as wire numbers, with only two constants.
 */
package com.squareup.protos.client.posfe.inventory.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum InventoryState implements WireEnum {
  DO_NOT_USE_STATE(0),

  IN_STOCK(2);

  public static final ProtoAdapter<InventoryState> ADAPTER = new ProtoAdapter_InventoryState();

  private final int value;

  InventoryState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static InventoryState fromValue(int value) {
    // The defined numbers are 0 and 2, so 1 and every other number map to null and count as
    // unknown for the adapter.
    switch (value) {
      case 0: return DO_NOT_USE_STATE;
      case 2: return IN_STOCK;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InventoryState extends EnumAdapter<InventoryState> {
    ProtoAdapter_InventoryState() {
      super(InventoryState.class);
    }

    @Override
    protected InventoryState fromValue(int value) {
      return InventoryState.fromValue(value);
    }
  }
}
