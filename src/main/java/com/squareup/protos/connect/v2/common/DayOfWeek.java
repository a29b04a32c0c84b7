/*
 * Numbers the days of the week 1 to 7, Sunday first, for the Wire format, and maps a number back
 * to its day through fromValue, which ProtoAdapter_DayOfWeek uses when decoding.
 */
package com.squareup.protos.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * A day of the week.
 */
public enum DayOfWeek implements WireEnum {
  /**
   * No day has 0, so fromValue(0) returns null just as fromValue(8) does.
   */
  SUN(1),

  MON(2),

  TUE(3),

  WED(4),

  THU(5),

  FRI(6),

  SAT(7);

  public static final ProtoAdapter<DayOfWeek> ADAPTER = new ProtoAdapter_DayOfWeek();

  private final int value;

  DayOfWeek(int value) {
    this.value = value;
  }

  /**
   * Returns null for a number without a constant; the adapter then keeps it as an unknown field.
   */
  public static DayOfWeek fromValue(int value) {
    switch (value) {
      case 1: return SUN;
      case 2: return MON;
      case 3: return TUE;
      case 4: return WED;
      case 5: return THU;
      case 6: return FRI;
      case 7: return SAT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_DayOfWeek extends EnumAdapter<DayOfWeek> {
    ProtoAdapter_DayOfWeek() {
      // null takes the place of an identity constant; no day is numbered 0.
      super(DayOfWeek.class, Syntax.PROTO_2, null);
    }

    @Override
    protected DayOfWeek fromValue(int value) {
      return DayOfWeek.fromValue(value);
    }
  }
}
