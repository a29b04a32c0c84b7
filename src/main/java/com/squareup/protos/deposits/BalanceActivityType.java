/*
 * Maps each balance activity kind to its protobuf number, 0 through 5, with conversion both ways:
 * getValue gives the number written on the wire, and fromValue, called by the nested EnumAdapter
 * while decoding, turns a number back into a constant.
 */
package com.squareup.protos.deposits;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum BalanceActivityType implements WireEnum {
  DO_NOT_USE(0),

  DEBIT_CARD_PAY_IN(1),

  SAME_DAY_PAYOUT(2),

  STANDARD_SPEED_PAYOUT(3),

  INSTANT_PAYOUT(4),

  DEBIT_CARD_PAY_IN_CHARGEBACK(5),
  ;

  public static final ProtoAdapter<BalanceActivityType> ADAPTER = new ProtoAdapter_BalanceActivityType();

  private final int value;

  private BalanceActivityType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BalanceActivityType fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return DEBIT_CARD_PAY_IN;
      case 2: return SAME_DAY_PAYOUT;
      case 3: return STANDARD_SPEED_PAYOUT;
      case 4: return INSTANT_PAYOUT;
      case 5: return DEBIT_CARD_PAY_IN_CHARGEBACK;
      // Any number outside 0 to 5, for example 6, yields null, which the adapter treats as an
      // unrecognised value.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BalanceActivityType extends EnumAdapter<BalanceActivityType> {
    ProtoAdapter_BalanceActivityType() {
      super(BalanceActivityType.class);
    }

    @Override
    protected BalanceActivityType fromValue(int value) {
      return BalanceActivityType.fromValue(value);
    }
  }
}
