/*
 * Maps the wire integers 0 to 4 to named balance activity kinds and back. ADAPTER reads a varint
 * and turns it into a constant through fromValue, and getValue supplies the number written on
 * encode.
 */
package com.squareup.protos.client.deposits;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Defines a type of activity for a balance.
 */
public enum BalanceActivityType implements WireEnum {
  DO_NOT_USE(0),
  DEBIT_CARD_PAY_IN(1),
  SAME_DAY_PAYOUT(2),
  STANDARD_SPEED_PAYOUT(3),
  INSTANT_PAYOUT(4);

  public static final ProtoAdapter<BalanceActivityType> ADAPTER = new ProtoAdapter_BalanceActivityType();

  private final int value;

  BalanceActivityType(int value) {
    this.value = value;
  }

  public static BalanceActivityType fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return DEBIT_CARD_PAY_IN;
      case 2: return SAME_DAY_PAYOUT;
      case 3: return STANDARD_SPEED_PAYOUT;
      case 4: return INSTANT_PAYOUT;
      // Unlisted numbers give null instead of throwing. EnumAdapter turns that null into an
      // EnumConstantNotFoundException, which the message decoders catch so they can keep the raw
      // number.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BalanceActivityType extends EnumAdapter<BalanceActivityType> {
    ProtoAdapter_BalanceActivityType() {
      super(BalanceActivityType.class);
    }

    @Override protected BalanceActivityType fromValue(int value) {
      return BalanceActivityType.fromValue(value);
    }
  }
}
