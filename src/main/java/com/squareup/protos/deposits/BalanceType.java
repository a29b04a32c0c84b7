/*
 * Lists the balance kinds with their protobuf numbers 0 to 3; getValue supplies the wire number,
 * and fromValue, called by the nested EnumAdapter on decode, maps a number back to its constant.
 */
package com.squareup.protos.deposits;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum BalanceType implements WireEnum {
  UNKNOWN_BALANCE_TYPE_DO_NOT_USE(0),

  NO_STORED_BALANCE(1),

  SQUARE_CARD(2),

  MANUAL_SETTLEMENT(3),
  ;

  public static final ProtoAdapter<BalanceType> ADAPTER = new ProtoAdapter_BalanceType();

  private final int value;

  private BalanceType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BalanceType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_BALANCE_TYPE_DO_NOT_USE;
      case 1: return NO_STORED_BALANCE;
      case 2: return SQUARE_CARD;
      case 3: return MANUAL_SETTLEMENT;
      // Numbers with no constant here, such as 4 or -1, return null rather than throwing.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BalanceType extends EnumAdapter<BalanceType> {
    ProtoAdapter_BalanceType() {
      super(BalanceType.class);
    }

    @Override
    protected BalanceType fromValue(int value) {
      return BalanceType.fromValue(value);
    }
  }
}
