/*
 * Turns an RRULE string into a RecurrenceRule by splitting it into KEY=VALUE parts, mapping each
 * key to a label and passing each parsed value to a RecurrenceRuleImpl builder seeded with the
 * business timezone and start date. Static helpers parse date-times and ISO 8601 durations and can
 * be called on their own. Malformed pairs, repeated keys and unparseable dates raise
 * RecurrenceRuleFormatError. Unknown keys or enum values raise IllegalArgumentException from
 * valueOf, and bad numbers raise NumberFormatException.
 */
package com.squareup.shared.ical.rrule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class for parsing iCal RECUR string into internal form.
 */
public class RecurrenceRuleConverter {

  /**
   * Paired by index with DURATION_FACTORS: each factor turns the running total into the next
   * smaller unit (weeks to days ×7, days to hours ×24, T ×1, hours to minutes ×60, minutes to
   * seconds ×60, seconds to millis ×1000).
   */
  private static final char[] DURATION_SEPARATORS = new String("PWDTHMS").toCharArray();
  private static final int[] DURATION_FACTORS = new int[]{1, 7, 24, 1, 60, 60, 1000};

  private static final String DATE_FORMATTER = "yyyyMMdd";
  private static final String LOCAL_DATE_TIME_FORMATTER = "yyyyMMdd'T'HHmmss";
  private static final String DATE_TIME_FORMATTER = "yyyyMMdd'T'HHmmss'Z'";

  /**
   * Matches an optional sign plus digits at the start, which is the ordinal prefix of a BYDAY
   * entry such as "-1SU".
   */
  private static final Pattern NUM_RE = Pattern.compile("^[+-]?[0-9]+");

  /**
   * Parses an iCal "RECUR" string into a Recurrence object as defined by RFC 5545.
   *
   * @param recurrenceRuleString The RRULE/recurrence rule string.
   * @param allDayEventTimezone The timezone of the business, used for date-times given without a
   *        UTC marker.
   * @param dtStart The start date of the event.
   */
  public RecurrenceRule parseRecurrenceRule(String recurrenceRuleString,
      TimeZone allDayEventTimezone, Date dtStart) {
    RecurrenceRuleImpl.Builder recurrenceBuilder = new RecurrenceRuleImpl.Builder()
        .setTimeZone(allDayEventTimezone)
        .setDtStart(dtStart);

    String ruleName;
    String ruleValue;

    // Uppercasing first makes both keys and values case-insensitive, so "freq=weekly" matches the
    // enum names.
    String[] parts = recurrenceRuleString.toUpperCase().split(";");
    Set<RulePartLabel> labels = new HashSet<RulePartLabel>(parts.length);
    String[] kvpArray;

    RulePartLabel ruleLabel;
    for (String part : parts) {
      // Limit 2 keeps any further '=' inside the value; a part with no '=' (including an empty
      // part from a trailing ';') is rejected.
      kvpArray = part.split("=", 2);
      if (kvpArray.length != 2) {
        throw new RecurrenceRuleFormatError(String.format("Could not split key/value pair: %s", part));
      }
      ruleName = kvpArray[0];
      ruleValue = kvpArray[1];
      // Keys missing from RulePartLabel, such as DTSTART, throw IllegalArgumentException here.
      ruleLabel = RulePartLabel.valueOf(ruleName);

      // A set of labels already seen rejects a second FREQ or any other repeated key.
      if (!labels.add(ruleLabel)) {
        throw new RecurrenceRuleFormatError(String.format("Seen rule label more than once: %s", ruleLabel));
      }

      switch (ruleLabel) {
        case FREQ:
          // Validate the value as a known Frequency element.
          recurrenceBuilder.setFrequency(RecurrenceRule.Frequency.valueOf(ruleValue));
          break;
        case UNTIL:
          recurrenceBuilder.setUntil(parseDateTime(ruleValue, allDayEventTimezone));
          break;
        case COUNT:
          recurrenceBuilder.setCount(Integer.parseInt(ruleValue));
          break;
        case INTERVAL:
          recurrenceBuilder.setInterval(Integer.parseInt(ruleValue));
          break;
        case BYDAY:
          recurrenceBuilder.setByDay(parseWeekDayNumList(ruleValue));
          break;
        case BYMONTHDAY:
          recurrenceBuilder.setByMonthDay(parseIntList(ruleValue));
          break;
        case BYYEARDAY:
          recurrenceBuilder.setByYearDay(parseIntList(ruleValue));
          break;
        case BYWEEKNO:
          recurrenceBuilder.setByWeekNo(parseIntList(ruleValue));
          break;
        case BYMONTH:
          recurrenceBuilder.setByMonth(parseIntList(ruleValue));
          break;
        case BYSETPOS:
          recurrenceBuilder.setBySetPos(parseIntList(ruleValue));
          break;
        case WKST:
          recurrenceBuilder.setWkst(parseWeekday(ruleValue));
          break;
      }
    }

    return recurrenceBuilder.build();
  }

  /**
   * Parses a ISO 8601 DateTime value.
   */
  public static Date parseDateTime(final String value, TimeZone allDayEventTimezone) {
    SimpleDateFormat format;
    try {
      // A 'Z' anywhere selects the UTC yyyyMMdd'T'HHmmss'Z' form, and the timezone argument is
      // ignored.
      if (value.indexOf('Z') > -1) {
        format = new SimpleDateFormat(DATE_TIME_FORMATTER);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
      } else {
        if (allDayEventTimezone == null) {
          throw new RuntimeException("allDayEventTimezone must be supplied when parsing datetimes without a timezone.");
        }
        // With no 'T' the value is a plain date, parsed as midnight in the business timezone.
        if (value.indexOf('T') == -1) {
          format = new SimpleDateFormat(DATE_FORMATTER);
        } else {
          format = new SimpleDateFormat(LOCAL_DATE_TIME_FORMATTER);
        }
        format.setTimeZone(allDayEventTimezone);
      }
      return format.parse(value);
    } catch (ParseException e) {
      throw new RecurrenceRuleFormatError(String.format("Illegal DATE-TIME value: %s", value));
    }
  }

  /**
   * Parses an ISO 8601 Duration value into millis.
   */
  public static long parseDuration(final String value) {
    long millis = 0;

    // The sign is only read after the loop, so a leading '-' does not disturb the index search;
    // "-PT1H" still yields -3600000.
    int signal = 1;
    int lastIndex = 0;
    int index;
    char sep;
    for (int i = 0; i < DURATION_SEPARATORS.length; i++) {
      sep = DURATION_SEPARATORS[i];

      index = value.indexOf(sep, lastIndex);
      // A number exists only when digits sit between the previous separator and this one. Trace
      // for "PT1H": P at 0, T at 1, H at 3 gives substring(2,3) = "1", then ×60 ×60 ×1000 =
      // 3600000.
      if (index > (lastIndex + 1)) {
        millis += Integer.valueOf(value.substring(lastIndex + 1, index));
      }
      // Separators that are absent leave lastIndex unchanged, but their factor is still applied,
      // so higher units keep scaling.
      if (index > -1) {
        lastIndex = index;
      }

      // Scale the running total down to the next, smaller unit.
      millis *= DURATION_FACTORS[i];
    }

    if (!value.isEmpty() && (value.charAt(0) == '-')) {
      signal = -1;
    }

    return (millis * signal);
  }

  private Set<RecurrenceRule.WeekDayNum> parseWeekDayNumList(String ruleValue) {
    String[] rawValues = ruleValue.split(",");
    // A HashSet drops duplicate entries and loses the order given in the rule.
    Set<RecurrenceRule.WeekDayNum> values = new HashSet<RecurrenceRule.WeekDayNum>(rawValues.length);
    for (String rawValue : rawValues) {
      values.add(parseWeekDayNum(rawValue));
    }
    return values;
  }

  private RecurrenceRule.WeekDayNum parseWeekDayNum(String s) {
    Matcher m = NUM_RE.matcher(s);
    RecurrenceRule.WeekDayNum.Builder builder = RecurrenceRule.WeekDayNum.newBuilder();

    // Without a numeric prefix the ordinal stays null, e.g. "MO" gives a WeekDayNum with null
    // ordwk.
    int firstNonDigitChar = 0;
    if (m.find()) {
      String ordinalStr = m.group();
      builder.setOrdwk(Integer.parseInt(ordinalStr));
      firstNonDigitChar = ordinalStr.length();
    }
    builder.setWeekDay(parseWeekday(s.substring(firstNonDigitChar)));
    return builder.build();
  }

  private RecurrenceRule.WeekDay parseWeekday(final String value) {
    return RecurrenceRule.WeekDay.valueOf(value);
  }

  private Set<Integer> parseIntList(final String value) {
    // Empty entries, as in "1,,2", make Integer.parseInt throw NumberFormatException.
    String[] rawValues = value.split(",");
    Set<Integer> values = new HashSet<Integer>(rawValues.length);
    for (String rawValue : rawValues) {
      values.add(Integer.parseInt(rawValue));
    }
    return values;
  }

  /**
   * Extending IllegalArgumentException lets one catch cover both these errors and enum valueOf
   * failures.
   */
  public static class RecurrenceRuleFormatError extends IllegalArgumentException {

    public RecurrenceRuleFormatError(String message) {
      super(message);
    }
  }

  /**
   * Only these rule parts are accepted; names must match exactly after uppercasing.
   */
  private enum RulePartLabel {
    FREQ,
    UNTIL,
    COUNT,
    INTERVAL,
    BYDAY,
    BYMONTHDAY,
    BYYEARDAY,
    BYWEEKNO,
    BYMONTH,
    BYSETPOS,
    WKST
  }
}
