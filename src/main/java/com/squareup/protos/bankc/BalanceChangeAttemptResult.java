package com.squareup.protos.bankc;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The result of a balance change attempt. Only the constant the code names (UNKNOWN_RESULT_DO_NOT_USE, the default of SweepFailureReason, as 0): no source gives the numbers.
 */
public enum BalanceChangeAttemptResult implements WireEnum {
  UNKNOWN_RESULT_DO_NOT_USE(0);

  public static final ProtoAdapter<BalanceChangeAttemptResult> ADAPTER = new ProtoAdapter_BalanceChangeAttemptResult();

  private final int value;

  BalanceChangeAttemptResult(int value) {
    this.value = value;
  }

  public static BalanceChangeAttemptResult fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_RESULT_DO_NOT_USE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BalanceChangeAttemptResult extends EnumAdapter<BalanceChangeAttemptResult> {
    ProtoAdapter_BalanceChangeAttemptResult() {
      super(BalanceChangeAttemptResult.class);
    }

    @Override
    protected BalanceChangeAttemptResult fromValue(int value) {
      return BalanceChangeAttemptResult.fromValue(value);
    }
  }
}
