/*
 * Maps instrument type numbers 0, 1 and 2 to constants and back, and supplies the adapter used for
 * tag 6 of InstantDepositDetails. For any other number fromValue returns null, which the decoder
 * there catches and keeps as an unknown field.
 */
package com.squareup.protos.client.deposits;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum InstrumentType implements WireEnum {
  DEFAULT_INSTRUMENT_TYPE_DO_NOT_USE(0),

  BANK_ACCOUNT(1),

  CARD(2);

  public static final ProtoAdapter<InstrumentType> ADAPTER = new ProtoAdapter_InstrumentType();

  /**
   * The wire number that getValue returns; this number, not the ordinal, is what gets encoded.
   */
  private final int value;

  InstrumentType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static InstrumentType fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_INSTRUMENT_TYPE_DO_NOT_USE;
      case 1: return BANK_ACCOUNT;
      case 2: return CARD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_InstrumentType extends EnumAdapter<InstrumentType> {
    ProtoAdapter_InstrumentType() {
      super(InstrumentType.class);
    }

    @Override
    protected InstrumentType fromValue(int value) {
      return InstrumentType.fromValue(value);
    }
  }
}
