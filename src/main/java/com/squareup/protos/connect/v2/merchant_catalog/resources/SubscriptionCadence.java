/*
 * Lists the cadence values a subscription phase can carry, each tied to a fixed wire number from 0
 * to 13. fromValue maps a number back to its constant. The nested adapter uses fromValue so that
 * encoding and decoding go through those numbers.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum SubscriptionCadence implements WireEnum {
  /**
   * Number 0, used by SubscriptionPhase as its default cadence constant.
   */
  SUBSCRIPTION_CADENCE_DO_NOT_USE(0),

  DAILY(1),

  WEEKLY(2),

  EVERY_TWO_WEEKS(3),

  THIRTY_DAYS(4),

  SIXTY_DAYS(5),

  NINETY_DAYS(6),

  MONTHLY(7),

  EVERY_TWO_MONTHS(8),

  QUARTERLY(9),

  EVERY_FOUR_MONTHS(10),

  EVERY_SIX_MONTHS(11),

  ANNUAL(12),

  EVERY_TWO_YEARS(13);

  public static final ProtoAdapter<SubscriptionCadence> ADAPTER = new ProtoAdapter_SubscriptionCadence();

  /**
   * The number written on the wire, returned by getValue.
   */
  private final int value;

  private SubscriptionCadence(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SubscriptionCadence fromValue(int value) {
    // Example: 7 gives MONTHLY, and 14 or any negative number gives null.
    switch (value) {
      case 0: return SUBSCRIPTION_CADENCE_DO_NOT_USE;
      case 1: return DAILY;
      case 2: return WEEKLY;
      case 3: return EVERY_TWO_WEEKS;
      case 4: return THIRTY_DAYS;
      case 5: return SIXTY_DAYS;
      case 6: return NINETY_DAYS;
      case 7: return MONTHLY;
      case 8: return EVERY_TWO_MONTHS;
      case 9: return QUARTERLY;
      case 10: return EVERY_FOUR_MONTHS;
      case 11: return EVERY_SIX_MONTHS;
      case 12: return ANNUAL;
      case 13: return EVERY_TWO_YEARS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SubscriptionCadence extends EnumAdapter<SubscriptionCadence> {
    ProtoAdapter_SubscriptionCadence() {
      super(SubscriptionCadence.class);
    }

    @Override
    protected SubscriptionCadence fromValue(int value) {
      // A null here means the number has no constant, and the adapter then fails the decode with
      // EnumConstantNotFoundException, which SubscriptionPhase.decode catches.
      return SubscriptionCadence.fromValue(value);
    }
  }
}
