/*
 * Translates bank account linking progress between enum constants and their protobuf numbers,
 * which start at 1. getValue gives the number for writing, and fromValue, also used by the nested
 * adapter, turns a number read back into a constant.
 */
package com.squareup.protos.checklist.signal;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Progress of bank account linking
 */
public enum BankAccountLinkProgress implements WireEnum {
  NONE(1),

  PENDING(2),

  VERIFIED(3),

  FAILED(4),

  /**
   * Account is verified but deposits are still pending
   */
  VERIFIED_WITH_DEPOSITS_PENDING(5);

  public static final ProtoAdapter<BankAccountLinkProgress> ADAPTER = new ProtoAdapter_BankAccountLinkProgress();

  private final int value;

  BankAccountLinkProgress(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static BankAccountLinkProgress fromValue(int value) {
    switch (value) {
      case 1: return NONE;
      case 2: return PENDING;
      case 3: return VERIFIED;
      case 4: return FAILED;
      case 5: return VERIFIED_WITH_DEPOSITS_PENDING;
      // No constant has 0, so fromValue(0) returns null, just like 6 or any other unlisted number.
      default: return null;
    }
  }

  private static final class ProtoAdapter_BankAccountLinkProgress extends EnumAdapter<BankAccountLinkProgress> {
    ProtoAdapter_BankAccountLinkProgress() {
      super(BankAccountLinkProgress.class);
    }

    @Override
    protected BankAccountLinkProgress fromValue(int value) {
      return BankAccountLinkProgress.fromValue(value);
    }
  }
}
