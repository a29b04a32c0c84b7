package com.squareup.protos.teller;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Why a transfer failed. Only the constant the code names (INVALID_BANK_ACCOUNT, the default of SweepFailureReason), numbered from 1: no source gives the numbers.
 */
public enum FailureReason implements WireEnum {
  INVALID_BANK_ACCOUNT(1);

  public static final ProtoAdapter<FailureReason> ADAPTER = new ProtoAdapter_FailureReason();

  private final int value;

  FailureReason(int value) {
    this.value = value;
  }

  public static FailureReason fromValue(int value) {
    switch (value) {
      case 1: return INVALID_BANK_ACCOUNT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_FailureReason extends EnumAdapter<FailureReason> {
    ProtoAdapter_FailureReason() {
      super(FailureReason.class);
    }

    @Override
    protected FailureReason fromValue(int value) {
      return FailureReason.fromValue(value);
    }
  }
}
