package com.squareup.server.account.status;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The calendar units of a period. Only the unit is read here: the period's length and unit travel
 * in {@link ExpirationCalendarPeriod}.
 */
public final class CalendarPeriod {
  private CalendarPeriod() {
  }

  /**
   * UNKNOWN is 0 so that an absent unit decodes to it.
   */
  public enum CalendarUnit implements WireEnum {
    UNKNOWN(0),
    DAYS(1),
    WEEKS(2),
    MONTHS(3),
    YEARS(4);

    public static final ProtoAdapter<CalendarUnit> ADAPTER = new ProtoAdapter_CalendarUnit();

    private final int value;

    CalendarUnit(int value) {
      this.value = value;
    }

    /**
     * Returns null for a number that names no unit; EnumAdapter then treats it as unrecognized.
     */
    public static CalendarUnit fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return DAYS;
        case 2: return WEEKS;
        case 3: return MONTHS;
        case 4: return YEARS;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_CalendarUnit extends EnumAdapter<CalendarUnit> {
      ProtoAdapter_CalendarUnit() {
        super(CalendarUnit.class);
      }

      @Override
      protected CalendarUnit fromValue(int value) {
        return CalendarUnit.fromValue(value);
      }
    }
  }
}
