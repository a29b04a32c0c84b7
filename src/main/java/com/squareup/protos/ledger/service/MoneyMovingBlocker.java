package com.squareup.protos.ledger.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * What blocks moving money. Only the constant the code names (DEFAULT_UNKNOWN, the default of BalanceActivityFailure, as 0): no source gives the numbers.
 */
public enum MoneyMovingBlocker implements WireEnum {
  DEFAULT_UNKNOWN(0);

  public static final ProtoAdapter<MoneyMovingBlocker> ADAPTER = new ProtoAdapter_MoneyMovingBlocker();

  private final int value;

  MoneyMovingBlocker(int value) {
    this.value = value;
  }

  public static MoneyMovingBlocker fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_UNKNOWN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_MoneyMovingBlocker extends EnumAdapter<MoneyMovingBlocker> {
    ProtoAdapter_MoneyMovingBlocker() {
      super(MoneyMovingBlocker.class);
    }

    @Override
    protected MoneyMovingBlocker fromValue(int value) {
      return MoneyMovingBlocker.fromValue(value);
    }
  }
}
