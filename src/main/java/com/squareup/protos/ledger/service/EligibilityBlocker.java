package com.squareup.protos.ledger.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * What blocks a balance activity. Only the constant the code names (UNKNOWN, the default of BalanceActivityFailure, as 0): no source gives the numbers.
 */
public enum EligibilityBlocker implements WireEnum {
  UNKNOWN(0);

  public static final ProtoAdapter<EligibilityBlocker> ADAPTER = new ProtoAdapter_EligibilityBlocker();

  private final int value;

  EligibilityBlocker(int value) {
    this.value = value;
  }

  public static EligibilityBlocker fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_EligibilityBlocker extends EnumAdapter<EligibilityBlocker> {
    ProtoAdapter_EligibilityBlocker() {
      super(EligibilityBlocker.class);
    }

    @Override
    protected EligibilityBlocker fromValue(int value) {
      return EligibilityBlocker.fromValue(value);
    }
  }
}
