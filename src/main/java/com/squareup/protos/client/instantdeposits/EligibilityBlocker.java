package com.squareup.protos.client.instantdeposits;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Why an instant deposit cannot be made. Values follow the order of the constants, as nothing in the
 * tree gives them.
 */
public enum EligibilityBlocker implements WireEnum {
  UNKNOWN(0),

  NO_LINKED_BANK_ACCOUNT(1),

  NO_FUNDING_SOURCE(2),

  UNVERIFIED_FUNDING_SOURCE(3);

  public static final ProtoAdapter<EligibilityBlocker> ADAPTER = new ProtoAdapter_EligibilityBlocker();

  private final int value;

  EligibilityBlocker(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static EligibilityBlocker fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return NO_LINKED_BANK_ACCOUNT;
      case 2: return NO_FUNDING_SOURCE;
      case 3: return UNVERIFIED_FUNDING_SOURCE;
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
