/*
 * Lists the tracking states, numbered 0 to 3, that InventoryProductState stores under tag 3.
 */
package com.squareup.protos.client.posfe.inventory.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum InventoryTrackingState implements WireEnum {
  DO_NOT_USE_TRACKING_STATE(0),

  NOT_TRACKED(1),

  TRACKED(2),

  LOCKED(3);

  public static final ProtoAdapter<InventoryTrackingState> ADAPTER = new ProtoAdapter_InventoryTrackingState();

  private final int value;

  InventoryTrackingState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static InventoryTrackingState fromValue(int value) {
    // Numbers outside 0 to 3 give null. The adapter then throws, and InventoryProductState.decode
    // keeps the raw number as an unknown field.
    switch (value) {
      case 0: return DO_NOT_USE_TRACKING_STATE;
      case 1: return NOT_TRACKED;
      case 2: return TRACKED;
      case 3: return LOCKED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InventoryTrackingState extends EnumAdapter<InventoryTrackingState> {
    ProtoAdapter_InventoryTrackingState() {
      super(InventoryTrackingState.class);
    }

    @Override
    protected InventoryTrackingState fromValue(int value) {
      return InventoryTrackingState.fromValue(value);
    }
  }
}
