package shadow.com.squareup.shared.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.WeekFields;

/**
 * Handles time-related utility functions.
 */
public class TimeUtils {
  /**
   * A week always has 7 days, no matter which day the locale treats as first.
   */
  private static final int WEEK_LENGTH = 7;
  /**
   * ISO 8601 date format with a numeric timezone offset at the end, so the string
   * identifies an exact point in time.
   */
  static final ThreadLocal<DateFormat> ISO_8601 = new ThreadLocal<DateFormat>() {
    @Override protected DateFormat initialValue() {
      return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    }
  };

  public static String asIso8601(Date time) {
    // SimpleDateFormat is not thread-safe, so each thread uses its own instance.
    return fixTimeZone(ISO_8601.get().format(time));
  }

  /**
   * Returns amount of time that has elapsed between {@code from} and {@code to}, in the largest
   * unit that fits. If {@code from} is after {@code to}, an {@link IllegalArgumentException}
   * is thrown.
   */
  public static ElapsedTime getElapsedTime(Date from, Date to) {
    Objects.requireNonNull(from, "from");
    Objects.requireNonNull(to, "to");

    if (from.after(to)) {
      throw new IllegalArgumentException("'From' date is after 'to' date.");
    }

    // This is never negative, because the check above rejects a reversed range.
    final long millis = to.getTime() - from.getTime();
    final long seconds = millis / 1000;
    final long minutes = seconds / 60;
    final long hours = minutes / 60;
    final long days = hours / 24;
    final long weeks = days / 7;
    // A year is counted here as 52 weeks, or 364 days, while YEARS is defined as 365 days in
    // milliseconds.
    final long years = weeks / 52;

    // Each branch uses the largest unit whose count is at least one, e.g. 90 minutes gives 1 HOURS
    // and any remainder is dropped.
    if (seconds == 0) {
      return new ElapsedTime(millis, ElapsedTime.Interval.MILLISECONDS);
    } else if (seconds < 60) {
      return new ElapsedTime(seconds, ElapsedTime.Interval.SECONDS);
    } else if (minutes < 60) {
      return new ElapsedTime(minutes, ElapsedTime.Interval.MINUTES);
    } else if (hours < 24) {
      return new ElapsedTime(hours, ElapsedTime.Interval.HOURS);
    } else if (days < 7) {
      return new ElapsedTime(days, ElapsedTime.Interval.DAYS);
    } else if (weeks < 52) {
      return new ElapsedTime(weeks, ElapsedTime.Interval.WEEKS);
    } else {
      return new ElapsedTime(years, ElapsedTime.Interval.YEARS);
    }
  }

  /**
   * Tries to turn a string into a date object. Returns null if it was unable to do so.
   */
  public static Date tryParseIso8601Date(String str) {
    if (StringUtils.isBlank(str)) return null;

    try {
      return parseIso8601Date(str);
    } catch (ParseException e) {
      return null;
    }
  }

  /**
   * For the given {@link LocalDate} {@code day} and a {@link Locale}, returns a
   * {@link SortedSet} of the dates in the corresponding week, sorted such that the first element
   * (the earliest date) would correspond to the first day of the week in the given {@link Locale}.
   */
  public static SortedSet<LocalDate> mapDayToWeek(LocalDate day, Locale locale) {
    SortedSet<LocalDate> week = new TreeSet<>();
    final TemporalField dayOfWeek = WeekFields.of(locale).dayOfWeek();
    for (int i = 0; i < WEEK_LENGTH; i++) {
      // Values 1 to 7 of the locale's day-of-week field cover the whole locale week that contains
      // day.
      week.add(day.with(dayOfWeek, i + 1));
    }
    return week;
  }

  /**
   * Given a {@link LocalDate} {@code day} and a {@link Locale}, counts the number of weeks
   * between the week containing the start of the Unix epoch and the week that {@code day} is in
   * (where the week range depends on the first day of the week for the given {@link Locale}).
   */
  public static long mapDayToWeekFromEpoch(LocalDate day, Locale locale) {
    final TemporalField dayOfWeek = WeekFields.of(locale).dayOfWeek();

    // The Unix epoch starts on a Thursday; the week containing it starts 4 days before
    // when the locale's first day of the week is Sunday, and 3 days before otherwise.
    final LocalDate startOfEpoch = LocalDate.ofEpochDay(day.with(dayOfWeek, 1L).getDayOfWeek() == DayOfWeek.SUNDAY ? -4 : -3);
    // Days before the start of that week map to negative week numbers, starting at -1.
    if (day.isBefore(startOfEpoch)) {
      // A subtraction of 1 together with the day before the start gives week -1 for the 7 days
      // just before startOfEpoch.
      return (-1 * ChronoUnit.WEEKS.between(day, startOfEpoch.minusDays(1))) - 1;
    }

    return ChronoUnit.WEEKS.between(startOfEpoch, day);
  }

  /**
   * Given a value {@code weeksFromEpoch} (which should have been created by calling
   * {@link #mapDayToWeekFromEpoch(LocalDate, Locale)}), returns a {@link SortedSet} of the
   * dates in that corresponding week, as defined by the given {@link Locale}. Sorting occurs
   * such that the first day of the week in {@code locale} will be first in the returned
   * {@link SortedSet}.
   */
  public static SortedSet<LocalDate> mapWeekFromEpochToWeek(long weeksFromEpoch, Locale locale) {
    // Week n is mapped to epoch day 7n, and mapDayToWeek then widens that day to its full locale
    // week.
    final LocalDate day = LocalDate.ofEpochDay(weeksFromEpoch * 7);
    return mapDayToWeek(day, locale);
  }

  /**
   * Converts -0800 timezone style to -08:00 timezone style.
   */
  private static String fixTimeZone(String time) {
    // Insert colon before the last two digits
    return time.substring(0, time.length() - 2) + ":" + time.substring(time.length() - 2);
  }

  /**
   * The input is rewritten to match the ISO_8601 pattern, which expects a numeric offset with no
   * colon.
   */
  private static Date parseIso8601Date(String str) throws ParseException {
    // Replace Z suffix with a numeric offset
    str = str.replace("Z", "-0000");
    // Get rid of colon
    int idx = str.length() - 3;
    // The length check keeps idx from going negative, so charAt does not throw on very short
    // input.
    if (str.length() > 2 && str.charAt(idx) == ':') {
      str = str.substring(0, idx) + str.substring(idx + 1, str.length());
    }
    // ParseException from this call reaches tryParseIso8601Date, which turns it into null.
    return ISO_8601.get().parse(str);
  }
}
