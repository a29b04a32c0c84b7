package com.squareup.shared.catalog.utils;

import com.squareup.shared.catalog.CatalogKeyManifest;
import com.squareup.shared.i18n.LocalizedListHelper;
import com.squareup.shared.i18n.Localizer;
import com.squareup.shared.ical.rrule.RecurrenceRule;

import java.util.Calendar;
import java.util.Set;
import java.util.TreeSet;

/**
 * Models a set of {@code Schedule}s for the days of the week.
 */
public class WeeklySchedule {

  public static class Schedule implements Comparable<Schedule> {

    private TreeSet<RecurrenceRule.WeekDayNum> weekDays;
    private Calendar startsAt;
    private Calendar endsAt;

    /**
     * Takes a sorted copy of weekDays, so later changes to the caller's set do not affect this
     * schedule. A null set becomes empty.
     */
    public Schedule(Set<RecurrenceRule.WeekDayNum> weekDays, Calendar startsAt, Calendar endsAt) {
      if (weekDays == null) {
        this.weekDays = new TreeSet<RecurrenceRule.WeekDayNum>();
      } else {
        this.weekDays = new TreeSet<RecurrenceRule.WeekDayNum>(weekDays);
      }

      this.startsAt = startsAt;
      this.endsAt = endsAt;
    }

    /**
     * The weekday set is copied, but both Calendar objects are shared with the source schedule.
     */
    public Schedule(Schedule s) {
      this.weekDays = new TreeSet<RecurrenceRule.WeekDayNum>(s.weekDays);
      this.startsAt = s.startsAt;
      this.endsAt = s.endsAt;
    }

    public Set<RecurrenceRule.WeekDayNum> getWeekDays() {
      return weekDays;
    }

    public Calendar getStartsAt() {
      return startsAt;
    }

    public Calendar getEndsAt() {
      return endsAt;
    }

    /**
     * Returns a localized string representing the days of the week a schedule is applicable to.
     * Some examples:
     *
     * <p>"Sunday" - for a schedule limited to Sunday. <br/>
     * "Every day" - for a schedule that is applicable for all seven days of the week. <br/>
     * "Monday & Thursday" - for a schedule limited to Monday and Thursday. <br/>
     * "Monday, Tuesday, & Wednesday" - for a schedule limited to Monday, Tuesday, and Wednesday.
     *
     * @param localizer The localizer to use for localizing the string.
     * @return The localized string indicating the applicable days of the week.
     */
    public String daysOfTheWeek(Localizer localizer) {
      if (weekDays.size() == 7) {
        return localizer.string(CatalogKeyManifest.SCHEDULE_DAYS_OF_WEEK_DAILY).format();
      } else {
        // Check for weekdays:
        if (weekDays.size() == 5) {
          boolean hasSaturdayOrSunday = false;
          for (RecurrenceRule.WeekDayNum weekDay : weekDays) {
            if (weekDay.getWeekDay().equals(RecurrenceRule.WeekDay.SA)
                || weekDay.getWeekDay().equals(RecurrenceRule.WeekDay.SU)) {
              hasSaturdayOrSunday = true;
              break;
            }
          }
          if (!hasSaturdayOrSunday) {
            return localizer.string(CatalogKeyManifest.SCHEDULE_DAYS_OF_WEEK_WEEKDAYS).format();
          }
        }
      }

      LocalizedListHelper list = LocalizedListHelper.list(
          localizer,
          LocalizedListHelper.Rule.exactly(1, LocalizedListHelper.AS_IS),
          LocalizedListHelper.Rule.exactly(2, CatalogKeyManifest.LIST_TWO),
          LocalizedListHelper.Rule.orMore(3, CatalogKeyManifest.SCHEDULE_DAYS_OF_WEEK_MANY));
      for (RecurrenceRule.WeekDayNum weekDay : weekDays) {
        list.put(dayOfTheWeekName(weekDay.getWeekDay(), localizer));
      }
      return list.format();
    }

    private String dayOfTheWeekName(RecurrenceRule.WeekDay weekDay, Localizer localizer) {
      switch (weekDay) {
        case SU:
          return localizer.string(CatalogKeyManifest.SUNDAYS).format();
        case MO:
          return localizer.string(CatalogKeyManifest.MONDAYS).format();
        case TU:
          return localizer.string(CatalogKeyManifest.TUESDAYS).format();
        case WE:
          return localizer.string(CatalogKeyManifest.WEDNESDAYS).format();
        case TH:
          return localizer.string(CatalogKeyManifest.THURSDAYS).format();
        case FR:
          return localizer.string(CatalogKeyManifest.FRIDAYS).format();
        case SA:
          return localizer.string(CatalogKeyManifest.SATURDAYS).format();
        default:
          throw new UnsupportedOperationException("Unsupported weekday: " + weekDay);
      }
    }

    /**
     * Returns the time range portion of the localized string for this schedule. Some examples:
     *
     * <p>"12:30 AM - 4:30 PM" - for a schedule that starts at 12:30am and ends at 4:30pm
     * <br/>
     * "4:30 PM - 12:30 AM (next day)" - for a schedule that starts at 4:30pm and ends at 12:30am
     * on the next day.
     *
     * @param localizer The localizer to use for localizing the string.
     * @return The localized string describing the time range.
     */
    public String timeRange(Localizer localizer) {
      String startTime = localizer.dateTime(
          TimeUtils.asIso8601(startsAt.getTime()), Localizer.DateTimeType.TIME);
      String endTime = localizer.dateTime(
          TimeUtils.asIso8601(endsAt.getTime()), Localizer.DateTimeType.TIME);

      // Account for midnight wraps
      if (endsAt.get(Calendar.DAY_OF_YEAR) - startsAt.get(Calendar.DAY_OF_YEAR) == 1
          || startsAt.get(Calendar.DAY_OF_YEAR) == startsAt.getActualMaximum(Calendar.DAY_OF_YEAR)
          && endsAt.get(Calendar.DAY_OF_YEAR) == 1) {
        return localizer.string(CatalogKeyManifest.SCHEDULE_TIME_RANGE_NEXT_DAY)
            .put("start_time", startTime)
            .put("end_time", endTime)
            .format();
      } else {
        return localizer.string(CatalogKeyManifest.SCHEDULE_TIME_RANGE)
            .put("start_time", startTime)
            .put("end_time", endTime)
            .format();
      }
    }

    /**
     * Sort schedules first on their weekdays, second on their start times, third on their end
     * times.
     */
    @Override
    public int compareTo(Schedule other) {
      if (weekDays.isEmpty()) {
        if (other.weekDays.isEmpty()) {
          return 0;
        } else {
          return -1;
        }
      } else {
        if (other.weekDays.isEmpty()) {
          return 1;
        }
      }
      // Compare lowest weekday
      int cmp = weekDays.first().compareTo(other.weekDays.first());
      if (cmp == 0) {
        cmp = startsAt.compareTo(other.startsAt);
      }
      if (cmp == 0) {
        cmp = endsAt.compareTo(other.endsAt);
      }
      return cmp;
    }

    /**
     * Equality follows compareTo, and hashCode uses only the fields that compareTo uses, so equal
     * objects have equal hashes.
     */
    @Override
    public boolean equals(Object o) {
      return o instanceof Schedule && compareTo((Schedule) o) == 0;
    }

    @Override
    public int hashCode() {
      // Clock fields are shifted left 7 bits to leave room for the bit of the first weekday. The
      // final modulo keeps the result non-negative.
      long hash = 0;
      if (weekDays.isEmpty()) {
        return 0;
      }
      if (startsAt != null) {
        hash += startsAt.getTimeInMillis();
      }
      if (endsAt != null) {
        hash += endsAt.getTimeInMillis();
      }
      hash <<= 7;
      hash += 1L << (weekDays.first().getWeekDay().getDayValue() - 1);

      return (int) (hash % ((long) Integer.MAX_VALUE + 1L));
    }
  }

  private TreeSet<Schedule> schedules = new TreeSet<Schedule>();

  public void addWeeklySchedule(WeeklySchedule schedule) {
    for (Schedule s : schedule.getSchedules()) {
      addSchedule(s);
    }
  }

  /**
   * A schedule with the same start and end hour and minute as an existing one is merged into it by
   * taking the union of their weekdays. The date part and seconds are ignored. Otherwise a copy is
   * added, so later changes to the argument do not reach this set.
   */
  public void addSchedule(Schedule newSchedule) {
    if (newSchedule == null || newSchedule.weekDays == null || newSchedule.weekDays.isEmpty()) {
      return;
    }
    for (Schedule schedule : schedules) {
      if (sameHourAndMinute(schedule.startsAt, newSchedule.startsAt)
          && sameHourAndMinute(schedule.endsAt, newSchedule.endsAt)) {
        // Remove before changing the weekdays so the set can still find it, then re-add it
        // because it may now sort differently
        schedules.remove(schedule);
        schedule.weekDays.addAll(newSchedule.weekDays);
        schedules.add(schedule);
        return;
      }
    }
    schedules.add(new Schedule(newSchedule));
  }

  /**
   * Returns the live set; changing a schedule's weekdays without removing and re-adding it breaks
   * the set's ordering.
   */
  public Set<Schedule> getSchedules() {
    return schedules;
  }

  public String toLocalizedString(Localizer localizer) {
    LocalizedListHelper list = LocalizedListHelper.list(
        localizer,
        LocalizedListHelper.Rule.exactly(1, LocalizedListHelper.AS_IS),
        LocalizedListHelper.Rule.exactly(2, CatalogKeyManifest.LIST_TWO),
        LocalizedListHelper.Rule.orMore(3, CatalogKeyManifest.SCHEDULE_MANY));
    for (Schedule schedule : schedules) {
      String daysOfTheWeek = schedule.daysOfTheWeek(localizer);
      String timeRange = schedule.timeRange(localizer);
      list.put(localizer.string(CatalogKeyManifest.SCHEDULE)
          .put("days_of_the_week", daysOfTheWeek)
          .put("time_range", timeRange)
          .format());
    }
    return list.format();
  }

  private boolean sameHourAndMinute(Calendar first, Calendar second) {
    return first.get(Calendar.HOUR_OF_DAY) == second.get(Calendar.HOUR_OF_DAY)
        && first.get(Calendar.MINUTE) == second.get(Calendar.MINUTE);
  }

}
