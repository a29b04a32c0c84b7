/*
 * Lists payment frequencies as protobuf enum values 0 to 3. getValue converts a constant to its
 * wire integer, fromValue converts back, and the nested EnumAdapter uses that mapping for encoding
 * and decoding.
 */
package com.squareup.protos.capital.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum PaymentPeriod implements WireEnum {
  PP_DO_NOT_USE(0),

  /**
   * payment each day
   */
  DAILY(1),

  /**
   * payment each week
   */
  WEEKLY(2),

  /**
   * payment each month
   */
  MONTHLY(3);

  public static final ProtoAdapter<PaymentPeriod> ADAPTER = new ProtoAdapter_PaymentPeriod();

  private final int value;

  PaymentPeriod(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PaymentPeriod fromValue(int value) {
    // 0 maps to the placeholder constant, not to null; only numbers outside 0 to 3 yield null, so
    // 4 returns null.
    switch (value) {
      case 0: return PP_DO_NOT_USE;
      case 1: return DAILY;
      case 2: return WEEKLY;
      case 3: return MONTHLY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Delegates to the static fromValue so that decoding and direct lookups share one mapping.
   */
  private static final class ProtoAdapter_PaymentPeriod extends EnumAdapter<PaymentPeriod> {
    ProtoAdapter_PaymentPeriod() {
      super(PaymentPeriod.class);
    }

    @Override
    protected PaymentPeriod fromValue(int value) {
      return PaymentPeriod.fromValue(value);
    }
  }
}
