/*
 * Holds the parts of a recurrence rule (start date, time zone, frequency, interval, count, until,
 * the BY* filters, week start and excluded dates) in final fields and returns them through
 * getters, handing iteration to RecurrenceRuleIterator. Rules are normally made with the nested
 * Builder, which rejects a missing start date, time zone or frequency, fills in Monday as the week
 * start and an empty set of excluded dates, and passes everything else through unchanged.
 * Equality, hashing and the text form each cover all fourteen stored parts.
 */
package com.squareup.shared.ical.rrule;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

public class RecurrenceRuleImpl implements RecurrenceRule {
  //==============
  // REQUIRED
  //==============

  private final Date dtStart;
  private final TimeZone timeZone;
  private final Frequency frequency;

  //==============
  // OPTIONAL
  //==============

  private final WeekDay wkst;
  /**
   * Never null when built through Builder, which puts an empty set here if none was given.
   */
  private final Set<Date> exDates;

  /**
   * Builder starts this at 1, so a rule with no setInterval call repeats every period.
   */
  private final int interval;

  /**
   * The BY* sets stay null when the Builder never set them, unlike exDates; equals therefore
   * treats a null set and an empty set as different.
   */
  private final Set<Integer> byMonth;
  private final Set<Integer> byWeekNo;
  private final Set<Integer> byYearDay;

  private final Set<Integer> byMonthDay;
  private final Set<WeekDayNum> byDay;
  private final Set<Integer> bySetPos;
  /**
   * Null when no count was set; until below is null in the same way.
   */
  private final Integer count;
  private final Date until;

  /**
   * Stores each reference as given, with no checks or defaults; only Builder.build supplies those,
   * so direct callers must pass non-null values themselves.
   */
  public RecurrenceRuleImpl(Date dtStart, TimeZone timeZone, WeekDay wkst, Set<Date> exDates,
                             Frequency frequency, int interval, Integer count,
                             Date until, Set<Integer> byMonth, Set<Integer> byWeekNo, Set<Integer> byYearDay,
                             Set<Integer> byMonthDay, Set<WeekDayNum> byDay, Set<Integer> bySetPos) {
    this.dtStart = dtStart;
    this.timeZone = timeZone;
    this.wkst = wkst;
    this.exDates = exDates;
    this.frequency = frequency;
    this.interval = interval;
    this.count = count;
    this.byMonth = byMonth;
    this.byWeekNo = byWeekNo;
    this.byYearDay = byYearDay;
    this.byMonthDay = byMonthDay;
    this.byDay = byDay;
    this.bySetPos = bySetPos;
    this.until = until;
  }

  @Override
  public Date getDtStart() {
    return dtStart;
  }

  @Override
  public TimeZone getTimeZone() {
    return timeZone;
  }

  @Override
  public Frequency getFrequency() {
    return frequency;
  }

  @Override
  public int getInterval() {
    return interval;
  }

  @Override
  public WeekDay getWkst() {
    return wkst;
  }

  @Override
  public Integer getCount() {
    return count;
  }

  @Override
  public Date getUntil() {
    return until;
  }

  @Override
  public Set<Integer> getByMonth() {
    return byMonth;
  }

  @Override
  public Set<Integer> getByWeekNo() {
    return byWeekNo;
  }

  @Override
  public Set<Integer> getByYearDay() {
    return byYearDay;
  }

  @Override
  public Set<Integer> getByMonthDay() {
    return byMonthDay;
  }

  @Override
  public Set<WeekDayNum> getByDay() {
    return byDay;
  }

  @Override
  public Set<Integer> getBySetPos() {
    return bySetPos;
  }

  @Override
  public Iterator<Date> iterator() {
    // Builds a new iterator on every call, passing this rule and null.
    return new RecurrenceRuleIterator(this, null);
  }

  @Override
  public Set<Date> getExDates() {
    return exDates;
  }

  public static class Builder {
    private Date dtStart;
    private TimeZone timeZone;
    private WeekDay wkst;
    private Set<Date> exDates;
    private Frequency frequency;
    /**
     * The default used when setInterval is not called.
     */
    private int interval = 1;
    private Integer count;
    private Set<Integer> byMonth;
    private Set<Integer> byWeekNo;
    private Set<Integer> byYearDay;
    private Set<Integer> byMonthDay;
    private Set<WeekDayNum> byDay;
    private Set<Integer> bySetPos;
    private Date until;

    public Builder setDtStart(Date dtStart) {
      this.dtStart = dtStart;
      return this;
    }

    public Builder setTimeZone(TimeZone timeZone) {
      this.timeZone = timeZone;
      return this;
    }

    public Builder setWkst(WeekDay wkst) {
      this.wkst = wkst;
      return this;
    }

    public Builder setExDates(Set<Date> exDates) {
      this.exDates = exDates;
      return this;
    }

    public Builder setFrequency(Frequency frequency) {
      this.frequency = frequency;
      return this;
    }

    public Builder setInterval(int interval) {
      this.interval = interval;
      return this;
    }

    public Builder setCount(Integer count) {
      this.count = count;
      return this;
    }

    public Builder setByMonth(Set<Integer> byMonth) {
      this.byMonth = byMonth;
      return this;
    }

    public Builder setByWeekNo(Set<Integer> byWeekNo) {
      this.byWeekNo = byWeekNo;
      return this;
    }

    public Builder setByYearDay(Set<Integer> byYearDay) {
      this.byYearDay = byYearDay;
      return this;
    }

    public Builder setByMonthDay(Set<Integer> byMonthDay) {
      this.byMonthDay = byMonthDay;
      return this;
    }

    public Builder setByDay(Set<WeekDayNum> byDay) {
      this.byDay = byDay;
      return this;
    }

    public Builder setBySetPos(Set<Integer> bySetPos) {
      this.bySetPos = bySetPos;
      return this;
    }

    public Builder setUntil(Date until) {
      this.until = until;
      return this;
    }

    /**
     * The missing-value checks and defaults run in this order: start date, time zone, week start,
     * excluded dates, frequency. The defaults are written back into the Builder's own fields, so a
     * later build on the same Builder reuses them. For example, setting only a start date, a time
     * zone and a frequency yields a rule with week start MO, an empty exDates set, interval 1 and
     * null count, until and BY* sets.
     */
    public RecurrenceRuleImpl build() {
      if (dtStart == null) {
        throw new UnsupportedOperationException("DTStart must be supplied.");
      }
      if (timeZone == null) {
        throw new UnsupportedOperationException("Time zone must be supplied.");
      }
      if (wkst == null) {
        wkst = WeekDay.MO;
      }
      if (exDates == null) {
        exDates = Collections.emptySet();
      }
      if (frequency == null) {
        throw new UnsupportedOperationException("Frequency must be supplied.");
      }
      return new RecurrenceRuleImpl(dtStart, timeZone, wkst, exDates, frequency,
          interval, count, until, byMonth, byWeekNo, byYearDay, byMonthDay, byDay,
          bySetPos);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RecurrenceRuleImpl that = (RecurrenceRuleImpl) o;
    // wkst and frequency are compared by identity; every other object field goes through
    // Objects.equals, so two nulls match.
    return interval == that.interval &&
        Objects.equals(dtStart, that.dtStart) &&
        Objects.equals(timeZone, that.timeZone) &&
        wkst == that.wkst &&
        Objects.equals(exDates, that.exDates) &&
        frequency == that.frequency &&
        Objects.equals(count, that.count) &&
        Objects.equals(byMonth, that.byMonth) &&
        Objects.equals(byWeekNo, that.byWeekNo) &&
        Objects.equals(byYearDay, that.byYearDay) &&
        Objects.equals(byMonthDay, that.byMonthDay) &&
        Objects.equals(byDay, that.byDay) &&
        Objects.equals(bySetPos, that.bySetPos) &&
        Objects.equals(until, that.until);
  }

  @Override
  public String toString() {
    // Calls methods on dtStart, timeZone, wkst and frequency without null checks, which
    // Builder.build guarantees are set; count and until are appended directly, so they print as
    // "null" when absent.
    return new StringBuilder()
        .append("dtStart: ").append(dtStart.toString()).append("\n")
        .append("timeZone: ").append(timeZone.getDisplayName()).append("\n")
        .append("wkst: ").append(wkst.name()).append("\n")
        .append(setToString("exDates: ", exDates))
        .append("frequency: ").append(frequency.name()).append("\n")
        .append("interval: ").append(interval).append("\n")
        .append("count: ").append(count).append("\n")
        .append(setToString("byMonth: ", byMonth))
        .append(setToString("byWeekNo: ", byWeekNo))
        .append(setToString("byYearDay: ", byYearDay))
        .append(setToString("byMonthDay: ", byMonthDay))
        .append(setToString("byDay: ", byDay))
        .append(setToString("bySetPos: ", bySetPos))
        .append("until: ").append(until).append("\n")
        .toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal rules produce equal hashes.
    return Objects.hash(dtStart, timeZone, wkst, exDates, frequency, interval,
        count, byMonth, byWeekNo, byYearDay, byMonthDay, byDay, bySetPos, until);
  }


  /**
   * Writes the title, then each element followed by ", ", then a newline. For example, the title
   * "byMonth: " with the set {1, 3} gives "byMonth: 1, 3, \n", in the set's own iteration order
   * and with the trailing separator kept. A null set gives "byMonth: null\n", and an empty set
   * gives just "byMonth: \n".
   */
  private String setToString(String title, Set set) {
    StringBuilder builder = new StringBuilder();
    builder.append(title);
    if (set != null) {
      for (Object o : set) {
        // special case for possible weekday labels
        if (o instanceof WeekDayNum) {
          // Only the value of getWeekDay() is printed for these entries, so anything else a
          // WeekDayNum holds does not appear in the output.
          builder.append(((WeekDayNum) o).getWeekDay());
        } else {
          builder.append(o.toString());
        }
        builder.append(", ");
      }
    } else {
      builder.append("null");
    }
    builder.append("\n");
    return builder.toString();
  }

}
