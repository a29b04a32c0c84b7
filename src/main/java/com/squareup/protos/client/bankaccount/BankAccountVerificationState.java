/*
 * Maps each verification state to a fixed wire number and back, so messages can carry the state as
 * a plain int. The constructor stores the number that getValue returns, fromValue inverts that
 * mapping, and ADAPTER calls fromValue when it decodes.
 */
package com.squareup.protos.client.bankaccount;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Where a linked bank account stands in its verification. Only the states the code names; numbered
 * from 1 in the order written: no source gives the numbers.
 */
public enum BankAccountVerificationState implements WireEnum {
  AWAITING_DEBIT_AUTHORIZATION(1),

  AWAITING_EMAIL_CONFIRMATION(2),

  VERIFICATION_IN_PROGRESS(3);

  public static final ProtoAdapter<BankAccountVerificationState> ADAPTER = new ProtoAdapter_BankAccountVerificationState();

  private final int value;

  BankAccountVerificationState(int value) {
    this.value = value;
  }

  /**
   * Inverts getValue for the three listed numbers only; any other number, such as 0 or 4, yields
   * null rather than throwing, so callers must check the result.
   */
  public static BankAccountVerificationState fromValue(int value) {
    switch (value) {
      case 1: return AWAITING_DEBIT_AUTHORIZATION;
      case 2: return AWAITING_EMAIL_CONFIRMATION;
      case 3: return VERIFICATION_IN_PROGRESS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BankAccountVerificationState extends EnumAdapter<BankAccountVerificationState> {
    ProtoAdapter_BankAccountVerificationState() {
      super(BankAccountVerificationState.class);
    }

    /**
     * Delegates to the enum's own lookup, so the adapter and direct callers agree on which numbers
     * are valid.
     */
    @Override
    protected BankAccountVerificationState fromValue(int value) {
      return BankAccountVerificationState.fromValue(value);
    }
  }
}
