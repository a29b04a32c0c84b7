/*
 * Serves only as a holder for the nested BankAccountState enum, which pairs each bank account
 * state with its protobuf number 0 to 6 and converts both ways through getValue and fromValue; the
 * nested EnumAdapter relies on fromValue when decoding.
 */
package com.squareup.protos.deposits;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public final class BankAccountInfo {
  private BankAccountInfo() {
    // The constructor is private and throws if it is ever reached, so the holder is never
    // instantiated.
    throw new AssertionError();
  }

  public enum BankAccountState implements WireEnum {
    BANK_ACCOUNT_STATE_DO_NOT_USE(0),
    AWAITING_2FA_CONFIRMATION(1),
    VERIFICATION_IN_PROGRESS(2),
    ACTIVE(3),
    FAILED(4),
    VERIFICATION_CANCELLED(5),
    DISABLED(6),
    ;

    public static final ProtoAdapter<BankAccountState> ADAPTER = new ProtoAdapter_BankAccountState();

    private final int value;

    private BankAccountState(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static BankAccountState fromValue(int value) {
      switch (value) {
        case 0: return BANK_ACCOUNT_STATE_DO_NOT_USE;
        case 1: return AWAITING_2FA_CONFIRMATION;
        case 2: return VERIFICATION_IN_PROGRESS;
        case 3: return ACTIVE;
        case 4: return FAILED;
        case 5: return VERIFICATION_CANCELLED;
        case 6: return DISABLED;
        // Values above 6 or below 0 map to null, leaving the caller to treat them as unrecognised.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_BankAccountState extends EnumAdapter<BankAccountState> {
      ProtoAdapter_BankAccountState() {
        super(BankAccountState.class);
      }

      @Override
      protected BankAccountState fromValue(int value) {
        return BankAccountState.fromValue(value);
      }
    }
  }
}
