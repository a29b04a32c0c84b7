package com.squareup.shared.ical.rrule;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;

/**
 * Internal representation of a parsed RECUR string, as defined in RFC5545, section 3.3.10.
 */
public interface RecurrenceRule extends Iterable<Date> {

  /**
   * Obtains the frequency rule part identifies the type of recurrence rule. This rule part MUST be specified in the
   * recurrence rule.
   *
   * @return frequency of this recurrence rule
   */
  Frequency getFrequency();

  /**
   * The UNTIL rule part defines a DATE or DATE-TIME value that bounds the recurrence rule in an inclusive manner. If
   * the value specified by UNTIL is synchronized with the specified recurrence, this DATE or DATE-TIME becomes the last
   * instance of the recurrence. If specified as a date-time value, then it MUST be specified in UTC time format. If not
   * present, and the COUNT rule part is also not present, the RRULE is considered to repeat forever.
   *
   * @return null or the "until" field of this recurrence rule
   */
  Date getUntil();

  /**
   * The COUNT rule part defines the number of occurrences at which to range-bound the recurrence. The "DTSTART" property
   * value always counts as the first occurrence.
   *
   * @return null or the "count" field of this recurrence rule
   */
  Integer getCount();

  /**
   * The INTERVAL rule part contains a positive integer representing at which intervals the recurrence rule repeats. The
   * default value is "1", meaning every second for a SECONDLY rule, every minute for a MINUTELY rule, every hour for an
   * HOURLY rule, every day for a DAILY rule, every week for a WEEKLY rule, every month for a MONTHLY rule, and every
   * year for a YEARLY rule.
   *
   * @return the "interval" field of this recurrence rule
   */
  int getInterval();

  /**
   * The BYDAY rule part specifies a COMMA-separated list of days of the week. Each BYDAY value can also be preceded by a
   * positive (+n) or negative (-n) integer. If present, this indicates the nth occurrence of a specific day within the
   * MONTHLY or YEARLY RRULE.
   *
   * @return the "byDay" field of this recurrence rule
   */
  Set<WeekDayNum> getByDay();

  /**
   * The BYMONTHDAY rule part specifies a COMMA-separated list of days of the month. Valid values are 1 to 31 or -31 to
   * -1. For example, -10 represents the tenth to the last day of the month.
   *
   * @return the "byMonthDay" field of this recurrence rule
   */
  Set<Integer> getByMonthDay();

  /**
   * The BYYEARDAY rule part specifies a COMMA-separated list of days of the year. Valid values are 1 to 366 or -366 to
   * -1. This corresponds to nth occurrence within the YEARLY
   *
   * @return the "byYearDay" field of this recurrence rule
   */
  Set<Integer> getByYearDay();

  /**
   * The BYWEEKNO rule part specifies a COMMA-separated list of ordinals specifying weeks of the year. Valid values are 1
   * to 53 or -53 to -1.
   *
   * @return the "byWeekNo" field of this recurrence rule
   */
  Set<Integer> getByWeekNo();

  /**
   * The BYMONTH rule part specifies a COMMA-separated list of months of the year. Valid values are 1 to 12.
   *
   * @return the "byMonth" field of this recurrence rule
   */
  Set<Integer> getByMonth();

  /**
   * The BYSETPOS rule part specifies a COMMA-separated list of values that MUST correspond to the nth occurrence within
   * the set of recurrence instances specified by the rule.
   *
   * @return the "bySetPos" field of this recurrence rule
   */
  Set<Integer> getBySetPos();

  /**
   * The WKST rule part specifies the day on which the workweek starts. Valid values are MO, TU, WE, TH, FR, SA, and SU.
   * This is significant when a WEEKLY RRULE has an interval greater than 1, and a BYDAY rule part is specified. The
   * default value is MO.
   *
   * @return the "wkst" field of this recurrence rule
   */
  WeekDay getWkst();

  /**
   * Start instant of the event; the converter passes it through unchanged, and COUNT counts it as
   * the first occurrence.
   */
  Date getDtStart();

  /**
   * Timezone given to the converter, used to read date-times that have no UTC marker.
   */
  TimeZone getTimeZone();

  /**
   * Instants removed from the recurrence set.
   */
  Set<Date> getExDates();

  /**
   * Only these four RFC 5545 frequencies are supported, so FREQ=HOURLY and finer fail in
   * Frequency.valueOf.
   */
  enum Frequency {

    /**
     * The first argument is the Calendar field stepped once per interval; the second is a custom
     * rank separate from the enum's own ordinal().
     */
    DAILY(Calendar.DAY_OF_MONTH, 3),
    WEEKLY(Calendar.WEEK_OF_YEAR, 4),
    MONTHLY(Calendar.MONTH, 5),
    YEARLY(Calendar.YEAR, 6);

    private final int calendarField;
    private final int ordinal;

    Frequency(int calendarField, int ordinal) {
      this.calendarField = calendarField;
      this.ordinal = ordinal;
    }

    public int getCalendarField() {
      return calendarField;
    }

    public int getOrdinal() {
      return ordinal;
    }
  }

  enum WeekDay {
    /**
     * Day values match java.util.Calendar's DAY_OF_WEEK constants, with SUNDAY as 1 and SATURDAY
     * as 7.
     */
    SU(1),
    MO(2),
    TU(3),
    WE(4),
    TH(5),
    FR(6),
    SA(7);

    private final int dayValue;

    WeekDay(int dayValue) {
      this.dayValue = dayValue;
    }

    public int getDayValue() {
      return dayValue;
    }
  }

  /**
   * Immutable concrete class for a day week day, with optional ordinal. Provides an implementation of {@link
   * Comparable} so that these objects can be ordered correctly when generating recurrence sets, if you have 2 objects
   * to compare they should both be either with or without ordinals and either both zero or negative values.
   */
  class WeekDayNum implements Comparable<WeekDayNum> {

    // The ordinal for the weekday within a Weekly of Monthly rule.
    private final Integer ordwk;

    // The weekday, comparison of these objects is based on this value.
    private final WeekDay weekDay;

    /**
     * ordwk is null when BYDAY gives no numeric prefix; weekDay is the day itself.
     */
    public WeekDayNum(Integer ordwk, WeekDay weekDay) {
      this.ordwk = ordwk;
      this.weekDay = weekDay;
    }

    public Integer getOrdwk() {
      return ordwk;
    }

    public WeekDay getWeekDay() {
      return weekDay;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof WeekDayNum)) return false;

      WeekDayNum that = (WeekDayNum) o;

      // Two values are equal only when both the ordinal and the weekday match, so 1MO and MO are
      // different set members.
      if (ordwk != null ? !ordwk.equals(that.ordwk) : that.ordwk != null) return false;
      return weekDay == that.weekDay;

    }

    @Override
    public int hashCode() {
      int result = ordwk != null ? ordwk.hashCode() : 0;
      result = 31 * result + (weekDay != null ? weekDay.hashCode() : 0);
      return result;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    @Override
    public int compareTo(WeekDayNum other) {
      // When either side has no ordinal, the weekdays are compared; otherwise only the ordinals
      // are compared. So 1MO and 1FR compare as 0 while not being equal, which makes the ordering
      // inconsistent with equals().
      int first;
      int second;
      if (this.ordwk == null || other.ordwk == null) {
        first = this.weekDay.getDayValue();
        second = other.weekDay.getDayValue();
      } else {
        first = this.ordwk;
        second = other.ordwk;
      }
      // Plain subtraction is enough because ordinals and day values are small.
      return first - second;
    }

    public static class Builder {

      private Integer ordwk;
      private WeekDay weekDay;

      public Builder setOrdwk(Integer ordwk) {
        this.ordwk = ordwk;
        return this;
      }

      public Builder setWeekDay(WeekDay weekDay) {
        this.weekDay = weekDay;
        return this;
      }

      public WeekDayNum build() {
        return new WeekDayNum(ordwk, weekDay);
      }
    }
  }
}
