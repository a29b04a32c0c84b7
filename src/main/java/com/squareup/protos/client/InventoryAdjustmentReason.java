/*
 * Lists the reasons a stock adjustment can carry, each tied to the integer written for it on the
 * wire. fromValue maps that integer back to a constant, and the nested adapter decodes through it.
 */
package com.squareup.protos.client;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Why a variation's stock is adjusted. The reasons the code names, numbered from 1 in the order
 * written: no source gives the numbers.
 */
public enum InventoryAdjustmentReason implements WireEnum {
  RECEIVED(1),

  RETURNED(2),

  DAMAGED(3),

  LOST(4),

  THEFT(5);

  public static final ProtoAdapter<InventoryAdjustmentReason> ADAPTER = new ProtoAdapter_InventoryAdjustmentReason();

  private final int value;

  InventoryAdjustmentReason(int value) {
    this.value = value;
  }

  /**
   * A plain switch from wire number to constant: 3 gives DAMAGED, while 0, 6 or any negative
   * number falls to null rather than throwing.
   */
  public static InventoryAdjustmentReason fromValue(int value) {
    switch (value) {
      case 1: return RECEIVED;
      case 2: return RETURNED;
      case 3: return DAMAGED;
      case 4: return LOST;
      case 5: return THEFT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * EnumAdapter writes getValue() as a varint; when fromValue yields null, it reports the number
   * as an unknown constant instead of returning null.
   */
  private static final class ProtoAdapter_InventoryAdjustmentReason extends EnumAdapter<InventoryAdjustmentReason> {
    ProtoAdapter_InventoryAdjustmentReason() {
      super(InventoryAdjustmentReason.class);
    }

    @Override
    protected InventoryAdjustmentReason fromValue(int value) {
      return InventoryAdjustmentReason.fromValue(value);
    }
  }
}
