/*
 * Wraps a synced TimePeriod message and derives dates from its three strings, starts_at, rrule and
 * duration: the start is parsed in a time zone the caller gives, the duration becomes
 * milliseconds, and the rule becomes a RecurrenceRule anchored at that start. getDates, activeAt,
 * endsAt and getSchedule all build on these parsers. The private recurrenceRule method checks that
 * the strings are set consistently before parsing and throws IllegalStateException when they are
 * not. The end date and the hash key are cached in fields after the first call that computes them.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.TimePeriod;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.Murmur3;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.catalog.utils.WeeklySchedule;
import com.squareup.shared.ical.rrule.RecurrenceRule;
import com.squareup.shared.ical.rrule.RecurrenceRule.WeekDay;
import com.squareup.shared.ical.rrule.RecurrenceRule.WeekDayNum;
import com.squareup.shared.ical.rrule.RecurrenceRuleConverter;
import com.squareup.shared.ical.rrule.RecurrenceRuleIterator;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimeZone;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/** Represents a period of time. */
public final class CatalogTimePeriod extends CatalogObject<TimePeriod> {

  /**
   * A single converter is shared by all time periods and is used only for rule parsing; date and
   * duration parsing go through its static methods.
   */
  private static RecurrenceRuleConverter recurrenceRuleConverter = new RecurrenceRuleConverter();

  /**
   * Set by endsAt only for a bounded recurring schedule, after which later calls return it without
   * recomputing; null results are never stored.
   */
  private Date endsAt = null;
  private String cachedRecurrenceValueKey = null;

  public CatalogTimePeriod(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override public String getSortText() {
    return getName();
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  /** Returns the date string representation of when this time period starts. */
  public String getStartsAt() {
    return Wire.get(object().starts_at, "");
  }

  /**
   * Returns the date representation of the start of this time period (in timezone).
   */
  public Date startsAt(TimeZone timeZone) {
    // getStartsAt returns an empty string, not null, for an unset field, so the empty check is
    // what sends an unset start to the null return.
    String startsAtTimestamp = getStartsAt();
    if (startsAtTimestamp != null && !startsAtTimestamp.isEmpty()) {
      return RecurrenceRuleConverter.parseDateTime(startsAtTimestamp, timeZone);
    }

    return null;
  }

  /** Returns iCalendar-formatted recurrence rule. */
  public String getRRule() {
    return Wire.get(object().rrule, "");
  }

  /**
   * Returns a string representation of the duration of this time period.
   */
  public String getDuration() {
    return Wire.get(object().duration, "");
  }

  /**
   * Returns the numeric representation of the duration of this time period in milliseconds.
   */
  public Long getDurationMillis() {
    String duration = getDuration();
    if (duration != null && !duration.isEmpty()) {
      return RecurrenceRuleConverter.parseDuration(duration);
    }

    return null;
  }

  /**
   * Returns an iterator over the time period's absolute start dates,
   * in timezone.
   */
  public Iterator<Date> getDates(TimeZone timeZone) {
    Date startsAt;
    String startsAtString = getStartsAt();
    // An unset start becomes the earliest representable Date, so the period either has one start
    // before any real time or has its rule anchored there.
    if (startsAtString.isEmpty()) {
      startsAt = new Date(Long.MIN_VALUE);
    } else {
      startsAt = RecurrenceRuleConverter.parseDateTime(startsAtString, timeZone);
    }

    String recurrenceRuleStr = getRRule();
    if (recurrenceRuleStr.isEmpty()) {
      return Collections.singletonList(startsAt).iterator();
    }
    RecurrenceRule rule =
        recurrenceRuleConverter.parseRecurrenceRule(recurrenceRuleStr, timeZone, startsAt);
    return new RecurrenceRuleIterator(rule, null);
  }

  /** Returns true iff this time period is in effect for the time given. */
  public boolean activeAt(Date when, TimeZone timeZone) {
    // Unlike endsAt, this method throws rather than answering when the duration is missing.
    Long durationMillis = getDurationMillis();
    if (durationMillis == null) {
      throw new IllegalStateException("Duration must not be null or empty.");
    }
    Iterator<Date> dates = getDates(timeZone);

    // The early false relies on starts arriving in ascending order: a start after when means no
    // earlier occurrence covered it. Example: start 09:00 with 3600000 ms gives true at 09:30, but
    // at exactly 10:00 the sum is not greater, so the end is exclusive and the scan moves to the
    // next start.
    while (dates.hasNext()) {
      Date date = dates.next();
      if (date.after(when)) {
        return false;
      } else if (date.getTime() + durationMillis > when.getTime())  {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns the date representation of the end of this time period (in timezone).
   */
  public Date endsAt(TimeZone timeZone) {
    if (endsAt != null) {
      return endsAt;
    }

    // recurrenceRule runs before the null check, so a duration or rule without a start, or a rule
    // without a duration, throws IllegalStateException here instead of returning null.
    Date startsAt = startsAt(timeZone);
    Long durationMillis = getDurationMillis();
    RecurrenceRule recurrenceRule = recurrenceRule(timeZone);
    if (startsAt == null || durationMillis == null) {
      return null;
    }

    if (recurrenceRule == null) {
      return new Date(startsAt.getTime() + durationMillis);
    }

    if (recurrenceRule.getCount() == null && recurrenceRule.getUntil() == null) {
      // Infinite schedule
      return null;
    }

    // Walks every occurrence, which COUNT or UNTIL bounds, to reach the last start. Example: a
    // daily rule with COUNT=3 starting at 09:00 with a one-hour duration ends at 10:00 two days
    // later.
    Iterator<Date> it = recurrenceRule.iterator();
    Date lastStartsAt = startsAt;
    while (it.hasNext()) {
      lastStartsAt = it.next();
    }

    endsAt = new Date(lastStartsAt.getTime() + durationMillis);
    return endsAt;
  }

  @Override public String toString() {
    return String.format("%s{id=%s, name=%s, starts_at=%s, rrule=%s, duration=%s}",
        getClass().getSimpleName(), getId(), getName(), getStartsAt(), getRRule(),
        getDuration());
  }

  /** Returns a hash key for the recurrence rule time values. */
  public String recurrenceRuleValueKey() {
    // Hashes starts_at, rrule and duration, joined without a separator, into a 64-bit Murmur3
    // value written as a decimal string. The name and time zone are not included, so periods with
    // equal time values share a key.
    if (StringUtils.isEmpty(cachedRecurrenceValueKey)) {
      cachedRecurrenceValueKey =
          Long.toString(Murmur3.hash64(
              (getStartsAt() + getRRule() + getDuration()).getBytes()));
    }
    return cachedRecurrenceValueKey;
  }

  public WeeklySchedule.Schedule getSchedule(TimeZone timeZone) {
    // Returns null when there is no rule, and throws under the same conditions as recurrenceRule.
    RecurrenceRule rrule = recurrenceRule(timeZone);
    if (rrule == null) {
      return null;
    }
    // A non-null rule means recurrenceRule found both a start and a duration, so both have values
    // here.
    Date start = startsAt(timeZone);
    Calendar startCal = Calendar.getInstance(timeZone);
    startCal.setTime(start);
    // Uses the first occurrence's end; for example, a 09:00 start with 5400000 ms ends at 10:30.
    Date end = new Date(start.getTime() + getDurationMillis());
    Calendar endCal = Calendar.getInstance(timeZone);
    endCal.setTime(end);
    // Only daily and weekly frequencies produce a set of days.
    Set<RecurrenceRule.WeekDayNum> days = null;
    switch (rrule.getFrequency()) {
      case DAILY:
        days = new HashSet<>();
        days.add(WeekDayNum.newBuilder().setWeekDay(WeekDay.SU).build());
        days.add(WeekDayNum.newBuilder().setWeekDay(WeekDay.MO).build());
        days.add(WeekDayNum.newBuilder().setWeekDay(WeekDay.TU).build());
        days.add(WeekDayNum.newBuilder().setWeekDay(WeekDay.WE).build());
        days.add(WeekDayNum.newBuilder().setWeekDay(WeekDay.TH).build());
        days.add(WeekDayNum.newBuilder().setWeekDay(WeekDay.FR).build());
        days.add(WeekDayNum.newBuilder().setWeekDay(WeekDay.SA).build());
        break;
      case WEEKLY:
        days = rrule.getByDay();
        if (days == null || days.isEmpty()) {
          // "ByDay" is not set, therefore use the start date day of the week.
          int dayNumeric = startCal.get(Calendar.DAY_OF_WEEK);
          // Maps Calendar.SUNDAY (1) through Calendar.SATURDAY (7) to the matching WeekDay.
          WeekDay weekDay = WeekDay.values()[dayNumeric - Calendar.SUNDAY];
          // Example: a start on a Wednesday gives DAY_OF_WEEK 4, which is index 3, so WE.
          WeekDayNum fallbackDay = WeekDayNum.newBuilder().setWeekDay(weekDay).build();
          days = new HashSet<>();
          days.add(fallbackDay);
        }
        break;
      default:
        // Other frequencies leave the set of days null.
        break;
    }
    return new WeeklySchedule.Schedule(days, startCal, endCal);
  }

  /** Returns recurrence rule based on recurrence date and rrule strings. */
  public RecurrenceRule recurrenceRule(TimeZone timeZone) {
    return recurrenceRule(timeZone, startsAt(timeZone));
  }

  /**
   * Checks in this order: a duration without a start, then a rule without a start, then a rule
   * without a duration, and each of these throws. The rule is parsed only when all three are
   * present. Any other mix, such as a start and a duration with no rule, returns null.
   */
  private RecurrenceRule recurrenceRule(TimeZone timeZone, Date startsAt) {
    String recurrenceRuleStr = getRRule();
    Long durationMillis = getDurationMillis();
    if (durationMillis != null && startsAt == null) {
      throw new IllegalStateException("Time period has a duration but no starts at");
    } else if (startsAt == null && recurrenceRuleStr != null && !recurrenceRuleStr.isEmpty()) {
      throw new IllegalStateException("Time period has a recurrence rule but no starts at");
    } else if (durationMillis == null && recurrenceRuleStr != null && !recurrenceRuleStr.isEmpty()) {
      throw new IllegalStateException("Time period has a recurrence rule but no duration");
    } else if (startsAt != null && durationMillis != null &&
        recurrenceRuleStr != null && !recurrenceRuleStr.isEmpty()) {
      return recurrenceRuleConverter.parseRecurrenceRule(recurrenceRuleStr, timeZone, startsAt);
    }

    return null;
  }

  public CatalogTimePeriod.Builder newBuilder() {
    return new CatalogTimePeriod.Builder(this);
  }

  /**
   * Setters change only the TimePeriod.Builder, which build places into the wrapper.
   */
  public static final class Builder implements CatalogModelObject.Builder<CatalogTimePeriod> {
    private final ObjectWrapper.Builder wrapper;
    private final TimePeriod.Builder timePeriod;

    public Builder() {
      this.wrapper = CatalogObjectType.TIME_PERIOD.createWrapper();
      // The message id is seeded from the fresh wrapper's object id so that the two match.
      timePeriod = new TimePeriod.Builder()
          .id(wrapper.object_id.id);
    }

    public Builder(CatalogTimePeriod timePeriod) {
      this.wrapper = timePeriod.getBackingObject().newBuilder();
      this.timePeriod = wrapper.time_period.newBuilder();
    }

    public Builder setName(String name) {
      timePeriod.name(name);
      return this;
    }

    public Builder setStartsAt(String startsAt) {
      timePeriod.starts_at(startsAt);
      return this;
    }

    public Builder setRRule(String rRule) {
      timePeriod.rrule(rRule);
      return this;
    }

    public Builder setDuration(String duration) {
      timePeriod.duration(duration);
      return this;
    }

    public String getName() {
      return Wire.get(timePeriod.name, "");
    }

    public String getStartsAt() {
      return Wire.get(timePeriod.starts_at, "");
    }

    public String getRRule() {
      return Wire.get(timePeriod.rrule, "");
    }

    public String getDuration() {
      return Wire.get(timePeriod.duration, "");
    }

    public Builder setIdForTest(String id) {
      // Keeps the wrapper's existing ObjectId, or an empty one if none is set, and changes only
      // its id; the message gets the same id so both stay matched.
      ObjectId oldId = Wire.get(wrapper.object_id, new ObjectId.Builder().build());
      wrapper.object_id = oldId.newBuilder()
          .id(id)
          .build();
      timePeriod.id(id);
      return this;
    }

    @Override public CatalogTimePeriod build() {
      wrapper.time_period(timePeriod.build());
      return new CatalogTimePeriod(wrapper.build());
    }
  }
}
