/*
 * Defines a protobuf enum of cancel reasons numbered 0 to 3, with an adapter that maps wire
 * numbers to constants and back.
 */
package com.squareup.protos.connect.v2;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ActionCancelReason implements WireEnum {
  TERMINAL_CHECKOUT_CANCEL_REASON_DO_NOT_USE(0),

  BUYER_CANCELED(1),

  SELLER_CANCELED(2),

  TIMED_OUT(3);

  public static final ProtoAdapter<ActionCancelReason> ADAPTER = new ProtoAdapter_ActionCancelReason();

  private final int value;

  ActionCancelReason(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 to 3 gives null, so the adapter reports it as an unknown constant; a
   * decoding message can then keep the raw number instead.
   */
  public static ActionCancelReason fromValue(int value) {
    switch (value) {
      case 0: return TERMINAL_CHECKOUT_CANCEL_REASON_DO_NOT_USE;
      case 1: return BUYER_CANCELED;
      case 2: return SELLER_CANCELED;
      case 3: return TIMED_OUT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ActionCancelReason extends EnumAdapter<ActionCancelReason> {
    ProtoAdapter_ActionCancelReason() {
      super(ActionCancelReason.class);
    }

    @Override
    protected ActionCancelReason fromValue(int value) {
      // Delegates so the enum's own switch stays the single number-to-constant table.
      return ActionCancelReason.fromValue(value);
    }
  }
}
