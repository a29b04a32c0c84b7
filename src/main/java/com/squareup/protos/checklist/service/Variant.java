/*
 * Enum of variants, each bound to a fixed wire number from 0 to 9 that getValue returns; ADAPTER
 * converts numbers back to constants through fromValue.
 */
package com.squareup.protos.checklist.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Variant implements WireEnum {
  UNKNOWN_VARIANT_DO_NOT_USE(0),

  REGISTER_POS(1),

  RETAIL(2),

  RST(3),

  TERMINAL(4),

  DEFAULT(5),

  ECOMMERCE(6),

  INVOICES(7),

  APPOINTMENTS(8),

  RST_FREE(9);

  public static final ProtoAdapter<Variant> ADAPTER = new ProtoAdapter_Variant();

  private final int value;

  private Variant(int value) {
    this.value = value;
  }

  /**
   * One explicit case per number; anything outside 0 to 9 returns null.
   */
  public static Variant fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_VARIANT_DO_NOT_USE;
      case 1: return REGISTER_POS;
      case 2: return RETAIL;
      case 3: return RST;
      case 4: return TERMINAL;
      case 5: return DEFAULT;
      case 6: return ECOMMERCE;
      case 7: return INVOICES;
      case 8: return APPOINTMENTS;
      case 9: return RST_FREE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Variant extends EnumAdapter<Variant> {
    ProtoAdapter_Variant() {
      super(Variant.class);
    }

    /**
     * Hooks fromValue into the adapter, so decoded numbers map only to the cases listed in
     * Variant.fromValue.
     */
    @Override
    protected Variant fromValue(int value) {
      return Variant.fromValue(value);
    }
  }
}
