/*
 * Maps the four risk actions to wire numbers 0 to 3 and back, and supplies the adapter that reads
 * and writes the enum as a protobuf varint.
 */
package com.squareup.protos.riskevaluation.external;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Action implements WireEnum {
  DO_NOT_USE(0),
  DECLINE(1),
  ACCEPT_AND_ALERT(2),
  DECLINE_FAILED_AND_ALERT(3);

  public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();

  private final int value;

  private Action(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 3 returns null rather than throwing; the adapter below relies on that
   * null to signal an unknown value.
   */
  public static Action fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return DECLINE;
      case 2: return ACCEPT_AND_ALERT;
      case 3: return DECLINE_FAILED_AND_ALERT;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Action extends EnumAdapter<Action> {
    ProtoAdapter_Action() {
      super(Action.class);
    }

    @Override protected Action fromValue(int value) {
      return Action.fromValue(value);
    }
  }
}
