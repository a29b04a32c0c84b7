/*
 * Lists variant kinds, each bound to a protobuf number from 0 to 14, used by Signal's tag 8 group
 * member. getValue gives the number to write, and fromValue maps it back, returning null for any
 * number with no constant. Signal's decode turns that null case into a preserved unknown field.
 */
package com.squareup.protos.precog;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Variant implements WireEnum {
  VARIANT_UNKNOWN(0),

  VARIANT_APPOINTMENTS(1),

  VARIANT_CAVIAR(2),

  VARIANT_DEVELOPERS(3),

  VARIANT_INVOICES(4),

  VARIANT_ONLINE_STORE(5),

  VARIANT_PAYROLL(6),

  VARIANT_POS(7),

  VARIANT_RESTAURANTS(8),

  VARIANT_RETAIL(9),

  VARIANT_SQUARE_REGISTER(10),

  VARIANT_VIRTUAL_TERMINAL(11),

  VARIANT_GIFT_CARDS(12),

  VARIANT_CAPITAL_PPP_LOAN(13),

  VARIANT_ONLINE_CHECKOUT(14);

  public static final ProtoAdapter<Variant> ADAPTER = new ProtoAdapter_Variant();

  /**
   * A new constant also needs a case in fromValue to be readable.
   */
  private final int value;

  Variant(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Variant fromValue(int value) {
    // Example: 4 returns VARIANT_INVOICES; 15 returns null.
    switch (value) {
      case 0: return VARIANT_UNKNOWN;
      case 1: return VARIANT_APPOINTMENTS;
      case 2: return VARIANT_CAVIAR;
      case 3: return VARIANT_DEVELOPERS;
      case 4: return VARIANT_INVOICES;
      case 5: return VARIANT_ONLINE_STORE;
      case 6: return VARIANT_PAYROLL;
      case 7: return VARIANT_POS;
      case 8: return VARIANT_RESTAURANTS;
      case 9: return VARIANT_RETAIL;
      case 10: return VARIANT_SQUARE_REGISTER;
      case 11: return VARIANT_VIRTUAL_TERMINAL;
      case 12: return VARIANT_GIFT_CARDS;
      case 13: return VARIANT_CAPITAL_PPP_LOAN;
      case 14: return VARIANT_ONLINE_CHECKOUT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Number lookup is delegated to fromValue.
   */
  private static final class ProtoAdapter_Variant extends EnumAdapter<Variant> {
    ProtoAdapter_Variant() {
      super(Variant.class);
    }

    @Override
    protected Variant fromValue(int value) {
      return Variant.fromValue(value);
    }
  }
}
