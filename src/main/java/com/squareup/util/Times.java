package com.squareup.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Times {
  /**
   * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
   */
  private static final ThreadLocal<DateFormat> ISO_8601 = new ThreadLocal<DateFormat>() {
    @Override protected DateFormat initialValue() {
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    }
  };

  private static final ThreadLocal<DateFormat> ISO_8601_DATE_ONLY =
      new ThreadLocal<DateFormat>() {
        @Override protected DateFormat initialValue() {
          return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
      };

  private static final ThreadLocal<DateFormat> ISO_8601_MILLIS = new ThreadLocal<DateFormat>() {
    @Override protected DateFormat initialValue() {
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    }
  };

  private static final ThreadLocal<DateFormat> DEFAULT_DATE_TIME = new ThreadLocal<DateFormat>() {
    @Override protected DateFormat initialValue() {
      return DateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.MEDIUM);
    }
  };


  /**
   * @return The current time as an ISO 8601 date-time string.
   */
  public static synchronized String nowAsIso8601() {
    return asIso8601(new Date());
  }

  public static String asIso8601(Date date) {
    // The default-zone offset like -0800 becomes -08:00 by inserting a colon before the last two
    // characters.
    return fixTimeZone(ISO_8601.get().format(date));
  }

  public static String asIso8601(Date date, TimeZone timeZone) {
    return fixTimeZone(getDateForTimeZone(ISO_8601.get(), timeZone, date));
  }

  public static String asIso8601(Clock clock, TimeZone timeZone) {
    return asIso8601(new Date(clock.getCurrentTimeMillis()), timeZone);
  }

  public static String asIso8601Date(Date date) {
    return ISO_8601_DATE_ONLY.get().format(date);
  }

  public static String nowAsIso8601Millis() {
    return ISO_8601_MILLIS.get().format(new Date());
  }

  private static String getDateForTimeZone(DateFormat format, TimeZone timeZone, Date date) {
    Calendar cal = format.getCalendar();
    // The shared thread-local format's calendar is swapped for the call and restored, so later
    // uses keep the default zone.
    format.setCalendar(Calendar.getInstance(timeZone));
    String ret = format.format(date);
    format.setCalendar(cal);
    return ret;
  }

  /** Turns a +0000 style offset at the end of the string into +00:00. */
  private static String fixTimeZone(String iso8601Date) {
    // Example: "2020-01-02T03:04:05+0530" gives "2020-01-02T03:04:05+05:30"; strings under two
    // characters throw.
    return iso8601Date.substring(0, iso8601Date.length() - 2) +
        ":" + iso8601Date.substring(iso8601Date.length() - 2);
  }

  public static String asTimeZoneString(Date date) {
    return asTimeZoneString(date, TimeZone.getDefault());
  }

  public static String asTimeZoneString(Date date, TimeZone timeZone) {
    // The date part uses the given timeZone's offset, and its ID is appended
    // after ";;".
    return asIso8601(date, timeZone) + ";;" + timeZone.getID();
  }

  public static String asTimeZoneString(Clock clock) {
    TimeZone timeZone = clock.getTimeZone();
    String iso8601Date = asIso8601(new Date(clock.getCurrentTimeMillis()), timeZone);
    return iso8601Date + ";;" + timeZone.getID();
  }

  /**
   * Parses an ISO8601 datetime, or throws AssertionError if it's not parsable. Only use this
   * function with dates that the program can provide.
   */
  public static Date requireIso8601Date(String iso8601Date) {
    try {
      return parseIso8601Date(iso8601Date);
    } catch (ParseException e) {
      throw new AssertionError(e);
    }
  }

  public static Date tryParseIso8601Date(String iso8601Date) {
    if (Strings.isBlank(iso8601Date)) return null;
    try {
      return parseIso8601Date(iso8601Date);
    } catch (ParseException ex) {
      return null;
    }
  }

  public static Date parseIso8601Date(String iso8601Date) throws ParseException {

    // SimpleDateFormat won't deal with the Z properly
    String s = iso8601Date.replace("Z", "-0000");

    // SimpleDateFormat won't deal with +00:00 but will deal with +0000
    int len = s.length();
    int colon = len - 3; // where the colon of a +00:00 offset would be
    // The length check guards charAt; strings of exactly two characters still give colon = -1 and
    // throw.
    if ((s.length() > 2) && (s.charAt(colon) == ':')) {
      s = s.substring(0, colon) + s.substring(len - 2);
    }

    DateFormat df;
    // Pick the format by whether millis or a time part are present
    if (s.contains(".")) {
      df = ISO_8601_MILLIS.get();
    } else if (!s.contains("T")) {
      df = ISO_8601_DATE_ONLY.get();
    } else {
      df = ISO_8601.get();
    }

    // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
    // over.
    df.setLenient(false);

    return df.parse(s);
  }

  public static Date parseDefaultDate(String dateTime) throws ParseException {
    return DEFAULT_DATE_TIME.get().parse(dateTime);
  }

  public static RelativeDate getRelativeDate(Date date, long relativeToMillis) {
    return getRelativeDate(date, relativeToMillis, TimeZone.getDefault());
  }

  public static RelativeDate getRelativeDate(Date date, long relativeToMillis, TimeZone timeZone) {
    long time = date.getTime();

    /* start with midnight of the reference day */
    Calendar c = normalizeToMidnight(relativeToMillis, timeZone);

    /* the day after */
    c.add(Calendar.DAY_OF_MONTH, 1);
    // Any time at or after the next local midnight counts as future.
    if (time >= c.getTimeInMillis()) return RelativeDate.FUTURE;

    /* the same day */
    c.add(Calendar.DAY_OF_MONTH, -1);
    if (time >= c.getTimeInMillis()) return RelativeDate.TODAY;

    /* 'yesterday': one day earlier than the reference day */
    c.add(Calendar.DAY_OF_MONTH, -1);
    if (time >= c.getTimeInMillis()) return RelativeDate.YESTERDAY;

    /* 'past week': 6 more days back */
    c.add(Calendar.DAY_OF_MONTH, -6);
    if (time >= c.getTimeInMillis()) return RelativeDate.PAST_WEEK;

    return RelativeDate.OLDER;
  }

  public enum RelativeDate {
    FUTURE,
    TODAY,
    YESTERDAY,
    PAST_WEEK,
    OLDER
  }

  public static long countDaysBetween(Date dateRangeBegin, Date dateRangeEnd) {
    Preconditions.nonNull(dateRangeBegin, "from");
    Preconditions.nonNull(dateRangeEnd, "to");

    long earlier = dateRangeBegin.getTime();
    long later = dateRangeEnd.getTime();
    // No expressions beyond this point as the DST math is only valid for absolute
    // time calculations.
    long difference = later - earlier;
    // Truncates toward zero: 47 hours gives 1 day, and a reversed range gives a negative count.
    return TimeUnit.MILLISECONDS.toDays(difference);
  }

  public static long countHoursBetween(Date dateRangeBegin, Date dateRangeEnd) {
    Preconditions.nonNull(dateRangeBegin, "from");
    Preconditions.nonNull(dateRangeEnd, "to");

    long earlier = dateRangeBegin.getTime();
    long later = dateRangeEnd.getTime();
    // No expressions beyond this point as the DST math is only valid for absolute
    // time calculations.
    long difference = later - earlier;
    return TimeUnit.MILLISECONDS.toHours(difference);
  }

  public static boolean sameDate(Calendar cal1, Calendar cal2) {
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
        cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
        cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
  }

  public static boolean sameMonth(Calendar cal1, Calendar cal2) {
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
        cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
  }

  public static Date Iso8601ToNormalizedDate(String date8601) {
    return Iso8601ToNormalizedDate(date8601, TimeZone.getDefault());
  }

  public static Date Iso8601ToNormalizedDate(String date8601, TimeZone timeZone) {
    // Throws AssertionError if the string does not parse.
    return normalizeToMidnight(requireIso8601Date(date8601).getTime(), timeZone).getTime();
  }

  private static Calendar normalizeToMidnight(long relativeToMillis, TimeZone timeZone) {
    Calendar c = Calendar.getInstance(timeZone);
    c.setTimeInMillis(relativeToMillis);
    stripTime(c);
    return c;
  }

  /**
   * Clears the time fields from the date.
   */
  public static Calendar stripTime(Calendar date) {
    // Only the fields are cleared; in lenient calendars the cleared hour fields read back as zero
    // on the next computation.
    date.clear(Calendar.HOUR_OF_DAY);
    date.clear(Calendar.AM_PM);
    date.clear(Calendar.HOUR);
    date.clear(Calendar.MINUTE);
    date.clear(Calendar.SECOND);
    date.clear(Calendar.MILLISECOND);
    return date;
  }

  public static Calendar setToEndOfDay(Calendar date) {
    stripTime(date);

    date.set(Calendar.HOUR_OF_DAY, date.getActualMaximum(Calendar.HOUR_OF_DAY));
    date.set(Calendar.MINUTE, date.getActualMaximum(Calendar.MINUTE));
    date.set(Calendar.SECOND, date.getActualMaximum(Calendar.SECOND));
    date.set(Calendar.MILLISECOND, date.getActualMaximum(Calendar.MILLISECOND));

    return date;
  }

  public static boolean onDifferentDay(Date date1, Date date2) {
    Calendar c1 = Calendar.getInstance();
    c1.setTime(date1);

    Calendar c2 = Calendar.getInstance();
    c2.setTime(date2);

    // Both dates are read in the default time zone.
    return c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR) ||
        c1.get(Calendar.DAY_OF_YEAR) != c2.get(Calendar.DAY_OF_YEAR);
  }

  /**
   * Returns a {@link Date} set a particular number of hours from now.
   */
  public static Date hoursFromNow(Clock clock, int hours) {
    Calendar future = Calendar.getInstance();
    future.setTime(new Date(clock.getCurrentTimeMillis()));
    // Calendar.HOUR adds wall-clock hours the same way HOUR_OF_DAY would.
    future.add(Calendar.HOUR, hours);
    return future.getTime();
  }

  /**
   * Note that the month is zero-based, as in {@link Calendar}.
   */
  public static Date asDate(int year, int month, int dayOfMonth) {
    Calendar calendar = Calendar.getInstance();
    // Non-lenient, so an invalid day such as February 30 throws when getTime computes the date;
    // fields not set keep the current time of day.
    calendar.setLenient(false);
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    return calendar.getTime();
  }

  /**
   * Converts to {@link Date} and zeroes out the time fields.
   */
  public static Date asNormalizedDate(int year, int month, int dayOfMonth) {
    Calendar calendar = Calendar.getInstance();
    calendar.setLenient(false);
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    calendar.clear(Calendar.HOUR_OF_DAY);
    calendar.clear(Calendar.AM_PM);
    calendar.clear(Calendar.HOUR);
    calendar.clear(Calendar.MINUTE);
    calendar.clear(Calendar.SECOND);
    calendar.clear(Calendar.MILLISECOND);
    return calendar.getTime();
  }
}
