/*
 * Lists the actions that can be taken on a reservation, each tied to a fixed wire number from 0 to
 * 5. The nested EnumAdapter turns wire numbers back into constants through fromValue.
 */
package com.squareup.protos.agenda;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ReservationAction implements WireEnum {
  ACCEPT(0),

  DECLINE(1),

  CHANGE(2),

  CANCEL(3),

  MARK_NO_SHOW(4),

  CHARGE_AFTER_CANCEL_OR_NO_SHOW(5);

  public static final ProtoAdapter<ReservationAction> ADAPTER = new ProtoAdapter_ReservationAction();

  private final int value;

  private ReservationAction(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps each number back to its constant and returns null for any other number, such as 6 or -1.
   */
  public static ReservationAction fromValue(int value) {
    switch (value) {
      case 0: return ACCEPT;
      case 1: return DECLINE;
      case 2: return CHANGE;
      case 3: return CANCEL;
      case 4: return MARK_NO_SHOW;
      case 5: return CHARGE_AFTER_CANCEL_OR_NO_SHOW;
      default: return null;
    }
  }

  private static final class ProtoAdapter_ReservationAction extends EnumAdapter<ReservationAction> {
    ProtoAdapter_ReservationAction() {
      super(com.squareup.protos.agenda.ReservationAction.class);
    }

    @Override
    protected ReservationAction fromValue(int value) {
      // Defers to the static mapping, so the two always agree.
      return ReservationAction.fromValue(value);
    }
  }
}
