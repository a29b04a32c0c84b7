/*
 * Protobuf enum of order groups whose constants carry explicit wire numbers 0 to 7. fromValue maps
 * a number back to its constant, and the nested EnumAdapter uses it so ADAPTER can read and write
 * the enum as a varint.
 */
package com.squareup.ordersfe;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum OrderGroup implements WireEnum {
  UNKNOWN(0),

  ACTIVE(1),

  NEW(2),

  IN_PROGRESS(3),

  READY(4),

  ARRIVED(5),

  UPCOMING(6),

  COMPLETED(7);

  public static final ProtoAdapter<OrderGroup> ADAPTER = new ProtoAdapter_OrderGroup();

  private final int value;

  OrderGroup(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 7 return null, which the adapter reports as an unknown constant. NEW is 2
   * here but 1 in OrderDisplayState, so the two enums' numbers do not line up.
   */
  public static OrderGroup fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return ACTIVE;
      case 2: return NEW;
      case 3: return IN_PROGRESS;
      case 4: return READY;
      case 5: return ARRIVED;
      case 6: return UPCOMING;
      case 7: return COMPLETED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_OrderGroup extends EnumAdapter<OrderGroup> {
    ProtoAdapter_OrderGroup() {
      super(OrderGroup.class);
    }

    @Override
    protected OrderGroup fromValue(int value) {
      return OrderGroup.fromValue(value);
    }
  }
}
