/*
 * Defines a protobuf enum of order groups whose constants carry fixed wire numbers 0 to 8, with an
 * adapter that converts between those numbers and the constants.
 */
package com.squareup.protos.client.orders;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum OrderGroup implements WireEnum {
  UNKNOWN(0),

  ACTIVE(1),

  NEEDS_ACTION(2),

  IN_PROGRESS(3),

  COMPLETED(4),

  READY(5),

  NEW(6),

  UPCOMING(7),

  ARRIVED(8);

  public static final ProtoAdapter<OrderGroup> ADAPTER = new ProtoAdapter_OrderGroup();

  private static final class ProtoAdapter_OrderGroup extends EnumAdapter<OrderGroup> {
    ProtoAdapter_OrderGroup() {
      super(OrderGroup.class);
    }

    @Override
    protected OrderGroup fromValue(int value) {
      return OrderGroup.fromValue(value);
    }
  }

  private final int value;

  private OrderGroup(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static OrderGroup fromValue(int value) {
    // Any number outside 0 to 8 returns null, which the enum adapter reports during decoding as
    // EnumConstantNotFoundException.
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ACTIVE;
      case 2: return NEEDS_ACTION;
      case 3: return IN_PROGRESS;
      case 4: return COMPLETED;
      case 5: return READY;
      case 6: return NEW;
      case 7: return UPCOMING;
      case 8: return ARRIVED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Returns the fixed wire number, which differs from ordinal only if constants are reordered.
    return value;
  }
}
