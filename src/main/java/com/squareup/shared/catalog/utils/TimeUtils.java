package com.squareup.shared.catalog.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class TimeUtils {
  /**
   * An ISO_8601 time format with the following properties:
   *
   * - The T designator to separate dates from times
   * - Uses times and dates in the default local time zone.
   * - Offsets from UTC are included in the format string so that
   * representations of the same time in different time zones compare as expected.
   * - Time zones are of the form `-0800`.
   * - Always has a two digit hour.
   * - Always has a two digit minute.
   * - Always has a two digit second.
   */
  static final ThreadLocal<DateFormat> ISO_8601 = new ThreadLocal<DateFormat>() {
    @Override protected DateFormat initialValue() {
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    }
  };

  /**
   * An RFC3339-compatible time format with the following properties:
   *
   * - Always has a three digit millisecond count.
   * - Always includes a time zone.
   * - Use times and dates in the current local time zone.
   */
  static final ThreadLocal<DateFormat> RFC_3339 = new ThreadLocal<DateFormat>() {
    @Override protected DateFormat initialValue() {
      // The format string is essentially the one from ISO_8601 with an additional '.SSS' on the
      // end to capture fractional seconds.
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    }
  };

  /**
   * Return an ISO 8601 format string for this Date, with the time zone written as `-08:00`;
   * for more information on the format read the documentation for the format string:
   * {@link TimeUtils#ISO_8601}.
   *
   * @param date The date to format, must not be null.
   * @return The formatted date.
   */
  public static String asIso8601(Date date) {
    return fixTimeZone(ISO_8601.get().format(date));
  }

  public static String asRfc3339(long t) {
    return fixTimeZone(RFC_3339.get().format(new Date(t)));
  }

  /**
   * Picks the largest unit whose count is nonzero, using truncating division. For example, 90 s
   * gives 1 MINUTES and 400 days gives 1 YEARS, because a year is 52 weeks, or 364 days. Equal
   * dates give 0 MILLISECONDS.
   */
  public static ElapsedTime getElapsedTime(Date from, Date to) {
    Objects.requireNonNull(from, "from");
    Objects.requireNonNull(to, "to");

    if (from.after(to)) {
      throw new IllegalArgumentException("'From' date is after 'to' date.");
    }
    long millis = to.getTime() - from.getTime();
    long seconds = millis / 1000;
    long minutes = seconds / 60;
    long hours = minutes / 60;
    long days = hours / 24;
    long weeks = days / 7;
    long years = weeks / 52;

    if (seconds == 0) {
      return new ElapsedTime(millis, ElapsedTime.Interval.MILLISECONDS);
    }
    if (seconds < 60) {
      return new ElapsedTime(seconds, ElapsedTime.Interval.SECONDS);
    }
    if (minutes < 60) {
      return new ElapsedTime(minutes, ElapsedTime.Interval.MINUTES);
    }
    if (hours < 24) {
      return new ElapsedTime(hours, ElapsedTime.Interval.HOURS);
    }
    if (days < 7) {
      return new ElapsedTime(days, ElapsedTime.Interval.DAYS);
    }
    if (weeks < 52) {
      return new ElapsedTime(weeks, ElapsedTime.Interval.WEEKS);
    }
    return new ElapsedTime(years, ElapsedTime.Interval.YEARS);
  }

  /**
   * Parse a String that is in the ISO_8601 time format into a Date.
   *
   * @param dateField The datestamp; the time zone may be written as Z, +01:00 or +0100.
   * @return The Date, or null if dateField is blank or cannot be parsed.
   */
  public static Date tryParseIso8601Date(String dateField) {
    if (StringUtils.isBlank(dateField)) {
      return null;
    }

    try {
      return parseIso8601Date(dateField);
    } catch (ParseException ignore) {
      return null;
    }
  }

  /**
   * Turns the RFC 822 zone "-0800" into "-08:00" by putting a colon before the last two
   * characters. The input must end in a four-digit offset.
   */
  private static String fixTimeZone(String iso8601) {
    String part1 = iso8601.substring(0, iso8601.length() - 2);
    String part2 = iso8601.substring(iso8601.length() - 2);
    return part1 + ":" + part2;
  }

  private static Date parseIso8601Date(String date) throws ParseException {
    // SimpleDateFormat's Z pattern does not accept the literal "Z", so UTC is rewritten as the
    // numeric offset "-0000". This replaces every "Z" in the string, not only a trailing one.
    String fixedDate = date.replace("Z", "-0000");
    int c = fixedDate.length() - 3;
    // Removes the colon from an offset such as "+01:00" so the Z pattern can parse it. The check
    // looks only at the third-from-last character.
    if (fixedDate.length() > 2 && fixedDate.charAt(c) == ':') {
      String part1 = fixedDate.substring(0, c);
      String part2 = fixedDate.substring(c + 1, fixedDate.length());
      fixedDate = part1 + part2;
    }
    // Only whole-second input parses; a fractional-seconds string fails here and
    // tryParseIso8601Date returns null.
    return ISO_8601.get().parse(fixedDate);
  }
}
