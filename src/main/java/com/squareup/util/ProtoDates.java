package com.squareup.util;

import com.squareup.protos.client.ISO8601Date;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.threeten.bp.LocalDate;

import shadow.com.squareup.protos.common.time.YearMonthDay;

/**
 * Conversion between regular android dates and {@link YearMonthDay}s.  Keep in mind that
 * YearMonthDay instances represent calendar day.  As soon as you refer to that day
 * in terms of time, you need to state which timezone you are in.  So when you must return a date
 * object you need to choose the timezone.  When you do this, take care to understand which timezone
 * you are doing the calculation in, and name them appropriately.
 */
public class ProtoDates {

  /** Convenience */
  public static LocalDate getLocalDateForYearMonthDay(YearMonthDay ymd) {
    // Fields are boxed; a YearMonthDay missing any field throws NullPointerException. LocalDate.of
    // validates, so month 13 or Feb 30 throws rather than rolling over.
    return LocalDate.of(ymd.year.intValue(), ymd.month_of_year.intValue(), ymd.day_of_month.intValue());
  }

  /**
   * Convenience
   * Use only when the time of day is irrelevant.  Attribute the day to the default timezone.
   */
  public static Date getDateForYearMonthDay(YearMonthDay ymd) {
    // Uses the default timezone; the same YearMonthDay yields different instants on devices in
    // different zones.
    return calendarFromYmd(ymd).getTime();
  }

  /**
   * Returns the whole number of days between the start of days in UTC.
   *
   * @param start The {@link YearMonthDay} describing the earlier day.
   * @param end The YearMonthDay describing the later day.
   */
  public static long countDaysBetweenAsUTC(YearMonthDay start, YearMonthDay end) {
    // Both days are anchored in UTC, so no daylight-saving shift can make a day 23 or 25 hours
    // long and skew the count.
    TimeZone utc = TimeZone.getTimeZone("UTC");
    return Times.countDaysBetween(getDateForYearMonthDay(start, utc), getDateForYearMonthDay(end, utc));
  }

  /**
   * @return The corresponding calendar instance in the provided timezone.
   */
  public static Calendar calendarFromYmd(YearMonthDay date, TimeZone tZ) {
    Calendar cal = new GregorianCalendar(tZ);
    // Calendar months are 0-based, so YearMonthDay month 3 (March) becomes 2. Calendar is lenient
    // here, so day 32 of January rolls into February.
    cal.set(date.year.intValue(), date.month_of_year.intValue() - 1, date.day_of_month.intValue());
    // Only set() is applied above, so the current time of day stays until stripTime clears it.
    return Times.stripTime(cal);
  }

  /**
   * Convenience
   * Returns the beginning of the day represented by the YearMonthDay in the provided
   * timezone.
   */
  public static Date getDateForYearMonthDay(YearMonthDay ymd, TimeZone tZ) {
    return calendarFromYmd(ymd, tZ).getTime();
  }

  /** Convenience */
  public static YearMonthDay localDateToYmd(LocalDate localDate) {
    return new YearMonthDay.Builder()
        .year(localDate.getYear())
        .month_of_year(localDate.getMonthValue())
        .day_of_month(localDate.getDayOfMonth())
        .build();
  }

  /**
   * Use only when you don't care about the timezone.  Attribute the day to your current timezone.
   */
  public static YearMonthDay dateToYmd(Date date) {
    // Uses the default timezone, so an instant near midnight can map to a different day than in
    // UTC.
    Calendar calendar = GregorianCalendar.getInstance();
    calendar.setTime(date);
    return calendarToYmd(calendar);
  }

  /**
   * @param calendar: Most usefully the result of {@link #calendarFromYmd(YearMonthDay)}
   */
  public static YearMonthDay calendarToYmd(Calendar calendar) {
    return new YearMonthDay.Builder()
        .year(calendar.get(Calendar.YEAR))
        // Calendars store month with 0 indexing (Jan: 0), YearMonthDay uses 1 index (Jan: 1)
        .month_of_year(calendar.get(Calendar.MONTH) + 1)
        .day_of_month(calendar.get(Calendar.DAY_OF_MONTH))
        .build();
  }

  /** @return The corresponding calendar instance in the default timezone */
  public static Calendar calendarFromYmd(YearMonthDay date) {
    // This constructor already zeroes the time fields, so no stripTime call is needed here.
    return new GregorianCalendar(
        date.year.intValue(),
        date.month_of_year.intValue() - 1, // Calendar uses 0 indexing
        date.day_of_month.intValue());
  }

  /** Shift the given YearMonthDay by the number of days provided. */
  public static YearMonthDay getRelativeDate(YearMonthDay date, int dayDelta) {
    Calendar cal = calendarFromYmd(date);
    // Adding to DAY_OF_YEAR still rolls the year over, e.g. Dec 31 plus 1 gives Jan 1 of the next
    // year.
    cal.add(Calendar.DAY_OF_YEAR, dayDelta);
    return calendarToYmd(cal);
  }

  /**
   * Compared by date.
   */
  public static int compareYmd(YearMonthDay a, YearMonthDay b) {
    // The equals short-circuit skips building two calendars for identical values.
    if (a.equals(b)) {
      return 0;
    }
    return calendarFromYmd(a).compareTo(calendarFromYmd(b));
  }

  /**
   * Returns false for null. The compared calendar keeps the current time of day, so a date later
   * today is not after now; only tomorrow or later is.
   */
  public static boolean dateIsAfterToday(YearMonthDay date, Clock clock) {
    if (date == null) {
      return false;
    }

    Calendar cal = clock.getGregorianCalenderInstance();
    // Only the date fields change; the clock's time of day is kept so the later comparison is at
    // matching times.
    cal.set(date.year.intValue(), date.month_of_year.intValue() - 1, date.day_of_month.intValue());

    return cal.after(clock.getGregorianCalenderInstance());
  }

  /**
   * Shift the given Date by the number of days provided using the Calendar API. The result will be
   * in the Default {@link TimeZone} instead of UTC.
   */
  public static Date addDays(Date date, int dayDelta) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Calendar arithmetic keeps wall-clock time across daylight-saving changes, so one day is not
    // always 24 hours.
    cal.add(Calendar.DAY_OF_MONTH, dayDelta);
    return cal.getTime();
  }

  /**
   * Safely try parsing an {@link ISO8601Date}. Null safe.
   */
  public static Date tryParseIso8601Date(ISO8601Date iso8601Date) {
    // Returns null both for a null argument and whatever the parser returns on bad input.
    return iso8601Date != null ? Times.tryParseIso8601Date(iso8601Date.date_string) : null;
  }

  /**
   * Shift the given YearMonthDay by the number of days provided in the default timezone.
   * Not to be used for date boundary calculations.
   */
  public static YearMonthDay addDays(YearMonthDay date, int dayDelta) {
    // Works at default-zone midnight, so a gap at midnight in that zone can shift the result.
    Calendar cal = calendarFromYmd(date);
    cal.add(Calendar.DAY_OF_MONTH, dayDelta);
    return calendarToYmd(cal);
  }
}
