/*
 * Lists locale codes with fixed wire numbers 0 to 9, and an adapter that maps numbers to constants
 * when messages are encoded and decoded. fromValue returns null for any number outside 0 to 9, and
 * GetMessageUnitsRequest's decoder catches the resulting EnumConstantNotFoundException and keeps
 * the raw number as an unknown field.
 */
package com.squareup.protos.messageservice.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Locale implements WireEnum {
  DEFAULT_DO_NOT_USE(0),

  EN_US(1),

  ES_US(2),

  EN_CA(3),

  FR_CA(4),

  JA_JP(5),

  EN_GB(6),

  EN_AU(7),

  EN_JP(8),

  FR_FR(9);

  public static final ProtoAdapter<Locale> ADAPTER = new ProtoAdapter_Locale();

  /**
   * This wire number is set separately from the case labels in fromValue, so the two must be kept
   * in step.
   */
  private final int value;

  Locale(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Locale fromValue(int value) {
    switch (value) {
      case 0: return DEFAULT_DO_NOT_USE;
      case 1: return EN_US;
      case 2: return ES_US;
      case 3: return EN_CA;
      case 4: return FR_CA;
      case 5: return JA_JP;
      case 6: return EN_GB;
      case 7: return EN_AU;
      case 8: return EN_JP;
      case 9: return FR_FR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Locale extends EnumAdapter<Locale> {
    ProtoAdapter_Locale() {
      super(Locale.class);
    }

    @Override
    protected Locale fromValue(int value) {
      // A null result here for an unlisted number is what leads the decoder to raise
      // EnumConstantNotFoundException.
      return Locale.fromValue(value);
    }
  }
}
