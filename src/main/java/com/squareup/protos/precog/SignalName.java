/*
 * Lists the signal kinds a Signal can carry, each bound to a fixed protobuf number from 0 to 23.
 * getValue gives the number to write, and fromValue maps a read number back, returning null when
 * nothing matches. ProtoAdapter_SignalName delegates to fromValue, and Signal's decode catches the
 * resulting not-found case and keeps the raw number as an unknown field.
 */
package com.squareup.protos.precog;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum SignalName implements WireEnum {
  /**
   * Number 0; Signal.DEFAULT_SIGNAL_NAME points at this constant.
   */
  SIGNAL_UNKNOWN(0),

  /**
   * Onboarding
   */
  SIGNAL_ONBOARDING_ENTRY_POINT(1),

  SIGNAL_PRODUCT_INTENT(2),

  SIGNAL_BEST_AVAILABLE_PRODUCT_INTENT_PRIMARY(3),

  SIGNAL_BEST_AVAILABLE_PRODUCT_INTENT_SECONDARY(4),

  SIGNAL_PRODUCT_INTEREST(5),

  SIGNAL_PRODUCT_INTEREST_APPOINTMENTS(6),

  SIGNAL_PRODUCT_INTEREST_E_COMMERCE(7),

  SIGNAL_PRODUCT_INTEREST_INVOICES(8),

  SIGNAL_PRODUCT_INTEREST_POS(9),

  SIGNAL_PRODUCT_INTEREST_RESTAURANTS(10),

  SIGNAL_PRODUCT_INTEREST_RETAIL(11),

  SIGNAL_PRODUCT_INTEREST_TERMINAL(12),

  SIGNAL_PRODUCT_INTEREST_VIRTUAL_TERMINAL(13),

  SIGNAL_VARIANT(14),

  SIGNAL_PRODUCT_INTEREST_EMPLOYEES(15),

  SIGNAL_PRODUCT_INTEREST_DIRECTORY(16),

  SIGNAL_PRODUCT_INTEREST_GIFT_CARDS(17),

  SIGNAL_PRODUCT_INTEREST_IN_PERSON(18),

  SIGNAL_PRODUCT_INTEREST_ITEMS(19),

  SIGNAL_PRODUCT_INTEREST_LOYALTY(20),

  SIGNAL_FLOW(21),

  SIGNAL_PRODUCT_INTEREST_MARKETING(22),

  SIGNAL_PRODUCT_INTEREST_DONATIONS(23);

  /**
   * Referenced by name in Signal's tag 4 WireField annotation and called directly in Signal's
   * adapter.
   */
  public static final ProtoAdapter<SignalName> ADAPTER = new ProtoAdapter_SignalName();

  /**
   * The wire number. Adding a constant also needs a matching case in fromValue, or values read
   * from the wire will not map back to it.
   */
  private final int value;

  SignalName(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SignalName fromValue(int value) {
    // Example: 21 returns SIGNAL_FLOW, while 24 or -1 fall to default and return null.
    switch (value) {
      case 0: return SIGNAL_UNKNOWN;
      case 1: return SIGNAL_ONBOARDING_ENTRY_POINT;
      case 2: return SIGNAL_PRODUCT_INTENT;
      case 3: return SIGNAL_BEST_AVAILABLE_PRODUCT_INTENT_PRIMARY;
      case 4: return SIGNAL_BEST_AVAILABLE_PRODUCT_INTENT_SECONDARY;
      case 5: return SIGNAL_PRODUCT_INTEREST;
      case 6: return SIGNAL_PRODUCT_INTEREST_APPOINTMENTS;
      case 7: return SIGNAL_PRODUCT_INTEREST_E_COMMERCE;
      case 8: return SIGNAL_PRODUCT_INTEREST_INVOICES;
      case 9: return SIGNAL_PRODUCT_INTEREST_POS;
      case 10: return SIGNAL_PRODUCT_INTEREST_RESTAURANTS;
      case 11: return SIGNAL_PRODUCT_INTEREST_RETAIL;
      case 12: return SIGNAL_PRODUCT_INTEREST_TERMINAL;
      case 13: return SIGNAL_PRODUCT_INTEREST_VIRTUAL_TERMINAL;
      case 14: return SIGNAL_VARIANT;
      case 15: return SIGNAL_PRODUCT_INTEREST_EMPLOYEES;
      case 16: return SIGNAL_PRODUCT_INTEREST_DIRECTORY;
      case 17: return SIGNAL_PRODUCT_INTEREST_GIFT_CARDS;
      case 18: return SIGNAL_PRODUCT_INTEREST_IN_PERSON;
      case 19: return SIGNAL_PRODUCT_INTEREST_ITEMS;
      case 20: return SIGNAL_PRODUCT_INTEREST_LOYALTY;
      case 21: return SIGNAL_FLOW;
      case 22: return SIGNAL_PRODUCT_INTEREST_MARKETING;
      case 23: return SIGNAL_PRODUCT_INTEREST_DONATIONS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Relies on fromValue for lookup, so its null result marks a number the enum cannot represent.
   */
  private static final class ProtoAdapter_SignalName extends EnumAdapter<SignalName> {
    ProtoAdapter_SignalName() {
      super(SignalName.class);
    }

    @Override
    protected SignalName fromValue(int value) {
      return SignalName.fromValue(value);
    }
  }
}
