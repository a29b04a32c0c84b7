/*
 * Maps each push-money failure reason to its protobuf number and back, and ADAPTER lets Wire
 * messages read and write fields of this type.
 */
package com.squareup.protos.payments.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Why pushing money failed. Only the constant the code names (DEFAULT_PUSH_MONEY_ERROR_ENUM_DO_NOT_USE, the default of SweepFailureReason, as 0): no source gives the numbers.
 */
public enum PushMoneyError implements WireEnum {
  DEFAULT_PUSH_MONEY_ERROR_ENUM_DO_NOT_USE(0);

  public static final ProtoAdapter<PushMoneyError> ADAPTER = new ProtoAdapter_PushMoneyError();

  private final int value;

  PushMoneyError(int value) {
    this.value = value;
  }

  /**
   * Only 0 resolves: fromValue(0) gives DEFAULT_PUSH_MONEY_ERROR_ENUM_DO_NOT_USE, while any other
   * number, such as 7, gives null, which callers must handle.
   */
  public static PushMoneyError fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_PUSH_MONEY_ERROR_ENUM_DO_NOT_USE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PushMoneyError extends EnumAdapter<PushMoneyError> {
    ProtoAdapter_PushMoneyError() {
      super(PushMoneyError.class);
    }

    /**
     * Reuses the static lookup so the adapter and direct callers agree; a null result tells
     * EnumAdapter the number has no constant.
     */
    @Override
    protected PushMoneyError fromValue(int value) {
      return PushMoneyError.fromValue(value);
    }
  }
}
