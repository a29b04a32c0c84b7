package com.squareup.protos.client.cbms;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Whether a dispute or an information request waits on the merchant. Only UNKNOWN (0), the default
 * its messages read, is named in the code.
 */
public enum ActionableStatus implements WireEnum {
  UNKNOWN(0);

  public static final ProtoAdapter<ActionableStatus> ADAPTER = new ProtoAdapter_ActionableStatus();

  private final int value;

  ActionableStatus(int value) {
    this.value = value;
  }

  public static ActionableStatus fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ActionableStatus extends EnumAdapter<ActionableStatus> {
    ProtoAdapter_ActionableStatus() {
      super(ActionableStatus.class);
    }

    @Override
    protected ActionableStatus fromValue(int value) {
      return ActionableStatus.fromValue(value);
    }
  }
}
