/*
 * Converts between the wire DateTime, which holds an instant in microseconds, and Java Date,
 * Calendar and epoch milliseconds. Every conversion passes through milliseconds, so any
 * microseconds below a whole millisecond are lost.
 */
package com.squareup.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import shadow.com.squareup.protos.common.time.DateTime;

/**
 * Utility class to deal with converting wire time to others
 */
public class ProtoTimes {
  /**
   * The TimeZone for UTC.
   *
   * @see Calendar#getInstance(TimeZone)
   */
  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  public static Date asDate(DateTime dateTime, Locale locale) {
    return asCalendar(dateTime, locale).getTime();
  }

  public static DateTime asDateTime(Date date) {
    return asDateTime(date.getTime());
  }

  /**
   * Widens milliseconds to microseconds: 1500 ms becomes 1,500,000 usec. No timezone offset is set
   * on the result.
   */
  public static DateTime asDateTime(long millis) {
    return new DateTime.Builder() //
        .instant_usec(TimeUnit.MILLISECONDS.toMicros(millis)) //
        .build();
  }

  public static Calendar asCalendar(DateTime dateTime, Locale locale) {
    long instantUsec = dateTime.instant_usec;
    // Truncates toward zero: 1,500,999 usec becomes 1500 ms.
    long instantMillis = TimeUnit.MICROSECONDS.toMillis(instantUsec);
    Calendar calendar = Calendar.getInstance(UTC, locale);

    if (dateTime.timezone_offset_min != null) {
      calendar.add(Calendar.MINUTE, dateTime.timezone_offset_min);
    }

    calendar.setTimeInMillis(instantMillis);
    return calendar;
  }
}
