package com.squareup.shared.ical.rrule;

import com.squareup.shared.ical.rrule.RecurrenceRule.Frequency;
import com.squareup.shared.ical.rrule.RecurrenceRule.WeekDayNum;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * An iterator for recurrence rule instances. Does not handle sub-millisecond
 * scales.
 */
public class RecurrenceRuleIterator implements Iterator<Date> {

  private static final int DAYS_IN_WEEK = 7;

  private final Date dtStart;
  private final TimeZone timeZone;
  private final Calendar calendar;
  private final int wkstValue;
  private final Frequency frequency;
  private final int interval;
  private final Date until;
  private final Date effectiveUntil;
  private final Integer count;
  private final Set<Integer> bySetPos;
  private final PositiveNegativeValueSet byMonth;
  private final Set<WeekDayNum> byDay;
  private final PositiveNegativeValueSet byMonthDay;
  private final PositiveNegativeValueSet byYearDay;
  private final PositiveNegativeValueSet byWeekNo;

  // The byDay set split into the plain week days and the ones carrying an
  // ordinal.
  private final PositiveNegativeValueSet simpleByDaySet;
  private final Set<WeekDayNum> ordinalByDaySet;

  private final Set<Date> exDates;

  // The way this iterator works is that it has the set of current
  // dates for which an expansion has been made, and the set of dates
  // which are still to be returned. We then basically have an
  // internal loop where we expand the next frequency date set until
  // we have more values on the other end.
  private final List<Date> currentWorkingDates = new ArrayList<Date>();
  private final SortedSet<Date> currentDateSet = new TreeSet<Date>();
  private int datesGenerated = 0;

  // We keep this count so that we can emulate the dtStart dates at
  // odd intervals multiples. Ex: DTSTART 2012-09-13T12:00:00Z RRULE
  // FREQ=WEEKLY;INTERVAL=2;COUNT=4
  private int intervalMult = 0;

  private Date lastStartTime = null;

  /**
   * Represents a partition of a set into two subsets: on with the positive values,
   * the other with the negative values.
   */
  private static class PositiveNegativeValueSet {
    private final Set<Integer> positiveValues;
    private final Set<Integer> negativeValues;

    private PositiveNegativeValueSet(Set<Integer> allValues) {
      Map<Boolean, Set<Integer>> map = new HashMap<Boolean, Set<Integer>>();
      map.put(false, new HashSet<Integer>());
      map.put(true, new HashSet<Integer>());
      for(Integer value: allValues) {
        // Zero goes into the positive set, since only values below zero count as negative.
        map.get(value < 0).add(value);
      }
      positiveValues = map.get(false);
      negativeValues = map.get(true);
    }

    static PositiveNegativeValueSet forValues(Set<Integer> allValues) {
      if (allValues == null) {
        return null;
      }
      return new PositiveNegativeValueSet(allValues);
    }
  }

  /**
   * A set that keeps track of the actual field values for negative values.
   * That is, if there's a negative value, we must materialize its value
   * in the given period. This set of materialized values changes whenever the period changes.
   * So we keep track of a field which changes when the period of the calendar
   * changes, and every time it does if we have negative values in the original
   * we recompute the materialized values.
   */
  private class NegativeWatchSet {

    private final int calendarField;
    private final Set<Integer> negativeValues;
    private final int watchField;
    private final Set<Integer> materializedValues = new HashSet<Integer>();

    /**
     * -1 never matches a real MONTH or YEAR value, so the first call always computes the
     * materialized values.
     */
    int lastWatchedValue = -1;

    NegativeWatchSet(int calendarField, Set<Integer> negativeValues) {
      this.calendarField = calendarField;
      this.negativeValues = negativeValues;
      this.watchField = watchFieldForCalendarField(calendarField);
    }

    /**
     * Will update the set of values based on the current state of the calendar.
     * @param calendar The calendar from which to extract the state.
     * @return The field values represented by this set. This set may change after
     * querying it.
     */
    Set<Integer> getMaterializedValues(Calendar calendar) {

      // Recomputation happens only when the watch field changes, so consecutive working dates in
      // the same month or year reuse the cached values.
      int monthToCheckOn = calendar.get(watchField);
      if (monthToCheckOn != lastWatchedValue) {
        materializedValues.clear();
        final long numDays = calendar.getActualMaximum(calendarField);

        for(int negDay: negativeValues) {
          // A negative value counts back from the end of the period, so -1 maps to the last value:
          // with 31 days, 31 + (-1) + 1 = 31, and -3 maps to 29.
          long realDay = (numDays + negDay + 1);
          // if we keep looping backwards on the calendar, the negative
          // values will at some point make the day negative.
          if(realDay > 0) {
            materializedValues.add((int) (realDay));
          }
        }

        // We remember this value in order to only recompute if something changed.
        lastWatchedValue = monthToCheckOn;
      }

      return materializedValues;
    }
  }



  /**
   * Create a new iterator for the specified rule
   *
   * @param rule The rule specifying the recurred set of times.
   */
  public RecurrenceRuleIterator(RecurrenceRule rule, Date evaluatedUntil) {

    // cache everything in this stage, to avoid dereferencing everywhere.
    this.dtStart = rule.getDtStart();
    this.timeZone = rule.getTimeZone();
    this.exDates = rule.getExDates();

    this.calendar = GregorianCalendar.getInstance(timeZone);

    // we ensure the calendar is computed with the appropriate wkst value.
    wkstValue = rule.getWkst().getDayValue();
    // A minimal of 4 days makes week 1 the week containing the year's first Thursday-like rule of
    // four days, as week numbers in the rule expect.
    calendar.setMinimalDaysInFirstWeek(4);
    calendar.setFirstDayOfWeek(wkstValue);

    calendar.setTime(dtStart);

    this.frequency = rule.getFrequency();
    this.interval = rule.getInterval();
    this.until = rule.getUntil();
    this.effectiveUntil = computeEffectiveUntil(until, evaluatedUntil);
    this.count = rule.getCount();
    this.bySetPos = rule.getBySetPos();

    this.byMonth = PositiveNegativeValueSet.forValues(rule.getByMonth());
    this.byDay = rule.getByDay();
    this.byMonthDay = PositiveNegativeValueSet.forValues(rule.getByMonthDay());
    this.byYearDay = PositiveNegativeValueSet.forValues(rule.getByYearDay());
    this.byWeekNo = PositiveNegativeValueSet.forValues(rule.getByWeekNo());

    // We split byDay into the plain week days and the ordinal ones.
    if(byDay != null) {
      Set<Integer> simpleByDay = new HashSet<Integer>();
      for(WeekDayNum wdn: byDay) {
        if (wdn.getOrdwk() == null) {
          simpleByDay.add(wdn.getWeekDay().getDayValue());
        }
      }
      simpleByDaySet = PositiveNegativeValueSet.forValues(simpleByDay);
      Set<WeekDayNum> ordWdn = new HashSet<WeekDayNum>();
      for(WeekDayNum wdn: byDay) {
        if (wdn.getOrdwk() != null) {
          ordWdn.add(wdn);
        }
      }
      ordinalByDaySet = ordWdn;
    } else {
      simpleByDaySet = null;
      ordinalByDaySet = null;
    }

  }

  /**
   * Pick the earliest of until and dateProvidedByCaller. Null values will be
   * replaced with new Date(Long.MAX_VALUE). For example: we will get:
   * computeEffectiveUntil(null, null) == new Date(Long.MAX_VALUE) and also
   * computeEffectiveUntil(null, (DATE) A) == (DATE) A
   */
  private static Date computeEffectiveUntil(Date until, Date dateProvidedByCaller) {
    Date END_OF_TIME = new Date(Long.MAX_VALUE);

    Date safeDateProvidedByCaller =
        (dateProvidedByCaller == null) ? END_OF_TIME : dateProvidedByCaller;

    Date safeUntil =
        (until == null) ? END_OF_TIME : until;

    // The earlier of the two wins; with both null the result is Long.MAX_VALUE.
    if (safeUntil.after(safeDateProvidedByCaller)) {
      return dateProvidedByCaller;
    } else {
      return safeUntil;
    }
  }

  /**
   * If there's a pending date to be returned
   *
   * @return True if there's a pending date to be returned
   */
  @Override
  public boolean hasNext() {
    if (generatedNumDatesBeyondCount()) {
      return false;
    } else {
      // Intervals may expand to nothing or only to excluded dates, so generation repeats until
      // something remains or the until or count limit is reached.
      consumeExDates();
      while(currentDateSet.isEmpty() && !evaluatedCurrentDateSetUntilEnd()) {
        generateNextInterval();
        // we consume the excluded dates here, and this is the origin of whether
        // we actually have interval.
        consumeExDates();
      }
      if (currentDateSet.isEmpty()) {
        return false;
      } else if(generatedNumDatesBeyondCount()) {
        return false;
      } else {
        Date firstDate = currentDateSet.first();

        // lastStartTime is set here because the loop above only exits with a non-empty set after
        // generateNextInterval ran at least once.
        if (effectiveUntil != null && (lastStartTime.after(effectiveUntil))
            && firstDate.after(effectiveUntil)
            && !currentDateSet.contains(dtStart)) {
          return false;
        } else {
          // dtStart is returned even if it lies after the effective until.
          if (effectiveUntil == null ||
              firstDate.equals(dtStart) ||
              !firstDate.after(effectiveUntil)) {
            return true;
          } else {
            return false;
          }
        }
      }
    }
  }

  private boolean generatedNumDatesBeyondCount() {
    return (count != null && datesGenerated >= count);
  }

  private boolean evaluatedCurrentDateSetUntilEnd() {
    boolean specifiedUntilBeforeStartDate =
        (effectiveUntil != null && dtStart.after(effectiveUntil));

    if (specifiedUntilBeforeStartDate) {
      return true;
    }

    boolean haveExceededSpecifiedUntilDate =
        lastStartTime != null &&
        effectiveUntil != null &&
        lastStartTime.after(effectiveUntil);

    if (haveExceededSpecifiedUntilDate) {
      return true;
    }

    boolean haveGeneratedSpecifiedCountOfDates =
        (count != null && datesGenerated >= count);

    if (haveGeneratedSpecifiedCountOfDates) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * An observable assertion for whether or not we evaluated all instants.
   * "For free", this will compute hasNext(), since means ensuring that there
   * are not any more outstanding ones.
   *
   * @return True if all instants of the rule have been evaluated.
   */
  public boolean getEvaluatedAllInstants() {
    if(hasNext()) {
      // we might have more instants
      return false;
    }

    // Since having more means the ones he didn't touch are beyond the
    // count, this basically means that he has exceeded the count.
    if (count != null && datesGenerated >= count) {
      return true;
    }

    // In here if there's no cap upper bound we still are not done evaluating
    if (until == null) {
      return false;
    }

    // We check it's beyond the until time
    if(currentDateSet.isEmpty()) {
      // With nothing pending, evaluation is complete only once the last interval start passed
      // until.
      return lastStartTime != null && lastStartTime.after(until);
    } else {
      Date nextUp = currentDateSet.first();
      if(nextUp.after(until)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return The next instance of the rule
   */
  @Override
  public Date next() {
    if (!hasNext()) {
      throw new NoSuchElementException("Should not call next if we don't have next");
    } else {
      Date firstDate = currentDateSet.first();
      currentDateSet.remove(firstDate);
      datesGenerated += 1;
      return firstDate;
    }
  }

  /**
   * Removes all the ExDate'd dates from the current date set, and increases
   * the instant count when accounting that this will be checked against the count.
   */
  private void consumeExDates() {
    if(currentDateSet.isEmpty()) {
      return;
    }

    Date firstDate = currentDateSet.first();

    while(exDates.contains(firstDate)) {
      currentDateSet.remove(firstDate);
      // Excluded instances use up COUNT slots, so COUNT=5 with one excluded date yields four
      // dates.
      datesGenerated += 1;
      if (currentDateSet.isEmpty()) {
        break;
      }
      firstDate = currentDateSet.first();
    }
  }

  private void generateNextInterval() {

    calendar.setTime(dtStart);
    // Each interval is recomputed from dtStart rather than stepped from the previous one, so
    // month-end days do not drift: Jan 31 plus one month gives Feb 28/29, while Jan 31 plus two
    // months still gives Mar 31.
    calendar.add(frequency.getCalendarField(), (intervalMult * interval));
    Date intervalStart = calendar.getTime();
    this.lastStartTime = intervalStart;

    currentWorkingDates.add(intervalStart);

    // Weekly rules expand by day before the other parts are applied.
    if (frequency == Frequency.WEEKLY) {
      evaluateByDay();
    }
    evaluateByMonth();
    evaluateByWeekNo();
    evaluateByYearDay();
    evaluateByMonthDay();

    if (frequency != Frequency.WEEKLY) {
      evaluateByDay();
    }
    evaluateBySetPos();

    // We ask the set to consume whatever this iteration generated.
    currentDateSet.addAll(currentWorkingDates);

    // We then reset the current iteration's values so they can start anew.
    currentWorkingDates.clear();

    // We only consume up to dtStart, before that was out of scope.
    currentDateSet.headSet(dtStart).clear();

    // We do this here, once, to avoid repeating this logic in every evaluate method.
    // DTSTART is always part of the first interval.
    if (intervalMult == 0) {
      currentDateSet.add(dtStart);
    }


    intervalMult++;
  }

  private void evaluateBySetPos() {
    if (bySetPos == null) {
      return;
    }
    // A TreeSet orders the working dates and drops duplicates so positions index them
    // chronologically.
    TreeSet<Date> clonedValues = new TreeSet<Date>(currentWorkingDates);
    // This local shadows the field of the same name and holds only the size of this interval's
    // set.
    int datesGenerated = clonedValues.size();
    Set<Integer> validPositions = new HashSet<Integer>();
    for(int positionV: bySetPos) {
      // We do not support 0 position
      int trueValuePosition;
      if(positionV > 0) {
        // Positions are 1-based from the front and negative from the back: with 5 dates, 1 maps to
        // index 0 and -1 to index 4.
        trueValuePosition = positionV - 1;
      } else {
        trueValuePosition = positionV + datesGenerated;
      }
      validPositions.add(trueValuePosition);
    }

    int currentPosition = 0;
    Iterator<Date> iterator = clonedValues.iterator();

    while(iterator.hasNext()) {
      iterator.next();
      if (!validPositions.contains(currentPosition)) {
        iterator.remove();
      }
      currentPosition += 1;
    }

    currentWorkingDates.clear();
    currentWorkingDates.addAll(clonedValues);
  }

  private void evaluateByWeekNo() {
    if (byWeekNo == null) {
      return;
    }

    checkArgument(frequency == Frequency.YEARLY,
        "byweekno can only be set if FREQ is yearly");

    expandDates(byWeekNo, Calendar.WEEK_OF_YEAR);
  }

  private void evaluateByMonthDay() {

    if (byMonthDay == null) {
      return;
    }

    // Frequencies at or below DAILY filter by day of month; MONTHLY and YEARLY expand.
    if (frequency.getOrdinal() <= Frequency.DAILY.getOrdinal()) {
      // filter
      limitDates(byMonthDay, Calendar.DAY_OF_MONTH);
    } else if (frequency.getOrdinal() >= Frequency.MONTHLY.getOrdinal()) {

      // if we are yearly and don't have any bymonths, we must expand
      // over all the monthsm which complicates our logic later. So
      // we expand ahead of time.
      if (frequency == Frequency.YEARLY && byMonth == null) {

        // This sets MONTH on the calendar's current time, which still holds the interval start set
        // in generateNextInterval, moved to the first of its month so no month rolls over.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i <= 11; ++i) {
          calendar.set(Calendar.MONTH, i);
          currentWorkingDates.add(calendar.getTime());
        }
      }

      expandDates(byMonthDay, Calendar.DAY_OF_MONTH);

    } else {
      throw new IllegalArgumentException(
          String.format("Illegal combination of BYMONTHDAY and frequency %s", frequency));
    }

  }

  private void evaluateByYearDay() {
    if (byYearDay == null) {
      return;
    }

    if (frequency.getOrdinal() == Frequency.YEARLY.getOrdinal()) {
      expandDates(byYearDay, Calendar.DAY_OF_YEAR);
    } else {
      throw new IllegalArgumentException(
          String.format("Illegal combination of BYEARDAY and frequency %s", frequency));
    }
  }


  /**
   * Applies by month
   */
  private void evaluateByMonth() {

    if(byMonth == null) {
      return;
    } else {
      // At MONTHLY or finer BYMONTH filters; YEARLY expands over the listed months.
      if (frequency.getOrdinal() <= Frequency.MONTHLY.getOrdinal()) {
        // filter
        limitDates(byMonth, Calendar.MONTH);
      } else {
        expandDates(byMonth, Calendar.MONTH);
      }
    }
  }

  /**
   * Expands or limits the current instance based on the byDay rule specified.
   */
  private void evaluateByDay() {
    if (simpleByDaySet == null) {
      return;
    }
    switch(frequency) {
      case DAILY:
        checkArgument(ordinalByDaySet.isEmpty(),
            "With DAILY we should not have any ordinal baseRule");
        limitDates(simpleByDaySet, Calendar.DAY_OF_WEEK);
        break;
      case WEEKLY:
        checkArgument(ordinalByDaySet.isEmpty(),
            "With WEEKLY we should not have any ordinal baseRule");
        expandDates(simpleByDaySet, Calendar.DAY_OF_WEEK);
        break;
      case MONTHLY:
        // With BYMONTHDAY present the days are already chosen, so BYDAY only filters them.
        if (byMonthDay != null) {
          checkArgument(ordinalByDaySet.isEmpty(),
              "With MONTHLY and no byMonthDay we should not have any DOW ordinals");
          limitDates(simpleByDaySet, Calendar.DAY_OF_WEEK);
        } else {
          specialExpandByDay(Calendar.DAY_OF_MONTH, Calendar.MONTH);
        }
        break;
      case YEARLY:
        // The checks run in this order, so BYYEARDAY or BYMONTHDAY take precedence over BYWEEKNO,
        // which takes precedence over BYMONTH.
        if(byYearDay != null || byMonthDay != null) {
          checkArgument(ordinalByDaySet.isEmpty(),
              "With YEARLY and no BYYEARDAY or BYMONTHDAY DOW ordinals");
          limitDates(simpleByDaySet, Calendar.DAY_OF_WEEK);
          return;
        }

        if(byWeekNo != null) {
          checkArgument(ordinalByDaySet.isEmpty(),
              "With YEARLY and no BYWEEKNO or BYMONTHDAY DOW ordinals");
          expandDates(simpleByDaySet, Calendar.DAY_OF_WEEK);
          return;
        }

        if(byMonth != null) {
          specialExpandByDay(Calendar.DAY_OF_MONTH, Calendar.MONTH);
          return;
        }

        // If it reaches here the real base of the frequency is the year.
        specialExpandByDay(Calendar.DAY_OF_YEAR, Calendar.YEAR);

        break;
    }
  }

  /**
   * Expands the week days of byDay, with and without ordinals, over the month or
   * year containing each current working date.
   */
  private void specialExpandByDay(int truncateField, int largerUnitField) {

    Date oldTime = calendar.getTime();

    Set<Date> newWorkingDates = new HashSet<Date>();

    int minimalDaysInFirstWeek = calendar.getMinimalDaysInFirstWeek();
    // With 7 minimal days, week 1 is the first full week, so setting week 1 and a day of week
    // lands on the first such day inside the unit.
    calendar.setMinimalDaysInFirstWeek(7);


    for(Date currentWorkingDate: currentWorkingDates) {
      calendar.setTime(currentWorkingDate);
      // The rule of first occurrence is a good thing for all types of expansion.

      calendar.set(truncateField, 1);

      int watchedField;

      if(largerUnitField == Calendar.MONTH) {
        watchedField = Calendar.WEEK_OF_MONTH;
      } else if (largerUnitField == Calendar.YEAR) {
        watchedField = Calendar.WEEK_OF_YEAR;
      } else {
        throw new IllegalStateException("Should not get here");
      }

      // We first add all the ordinal ones, which we do as of MO FR
      if(!ordinalByDaySet.isEmpty()) {
        int oldWeekDay = calendar.getFirstDayOfWeek();
        for(WeekDayNum wdn: ordinalByDaySet) {
          int ordwk = wdn.getOrdwk();
          int weekDayValue = wdn.getWeekDay().getDayValue();
          // Making the target day the first day of the week lets week n start on the n-th
          // occurrence of that day.
          calendar.setFirstDayOfWeek(weekDayValue);
          if (ordwk < 0) {
            // Number of weeks in the larger unit
            int maxDay = calendar.getActualMaximum(watchedField);
            // Count the negative ordinal back from the last week
            ordwk = ordwk + 1 + maxDay;
          }

          calendar.set(watchedField, ordwk);
          calendar.set(Calendar.DAY_OF_WEEK, weekDayValue);

          Date dateToAdd = calendar.getTime();
          newWorkingDates.add(dateToAdd);

        }
        // The week start and time are restored so the plain week day expansion below starts from
        // the same state.
        calendar.setFirstDayOfWeek(oldWeekDay);
        calendar.setTime(currentWorkingDate);
      }

      int valueWatched = calendar.get(largerUnitField);

      // We order the current value expander ascending so that they come out in order from
      // the expansion.
      TreeSet<Integer> valuesSorted = new TreeSet<Integer>(new Comparator<Integer>() {
        @Override
        public int compare(Integer left, Integer right) {
          return Integer.compare(left, right);
        }
      });
      valuesSorted.addAll(simpleByDaySet.positiveValues);

      if(!valuesSorted.isEmpty()) {
        for(int rowBasedDays: valuesSorted) {
          calendar.setTime(currentWorkingDate);

          // We start here with the first for our monthly/yearly driving month.
          calendar.set(truncateField, 1);

          // days of week are the same as THE FIRST_DAY_OF_WEEK patterns
          calendar.setFirstDayOfWeek(rowBasedDays);
          calendar.set(Calendar.DAY_OF_WEEK, rowBasedDays);

          // Move to the first week of the larger unit that starts on this week day.
          calendar.set(watchedField, 1);

          // Steps one week at a time until the date leaves the month or year of the working date,
          // giving every occurrence of the day in that unit.
          while(calendar.get(largerUnitField) == valueWatched) {
            newWorkingDates.add(calendar.getTime());
            calendar.add(Calendar.DATE, 7);
          }
        }
      }
    }

    // The original minimal days setting is restored so later WEEK_OF_YEAR computations use the
    // rule's week numbering.
    calendar.setMinimalDaysInFirstWeek(minimalDaysInFirstWeek);

    currentWorkingDates.clear();
    currentWorkingDates.addAll(newWorkingDates);

    calendar.setTime(oldTime);
  }

  /**
   * Expand each member or the given set across the given calendar field for each current
   * working date.
   *
   * @param basisSet The set of values to apply. Must be appropriately typed for the given
   *     calendar field.
   * @param calendarField The type of date on which to expand.
   */
  private void expandDates(final PositiveNegativeValueSet basisSet, int calendarField) {

    // MONTH values in the rule are 1-based while Calendar.MONTH is 0-based, so the offset is
    // subtracted when setting and added when reading.
    int unitOffset = getFieldUnitOffset(calendarField);

    // We return the time
    Date oldTime = calendar.getTime();

    // A HashSet drops duplicate dates produced by different basis values or working dates.
    Set<Date> newWorkingDates = new HashSet<Date>();

    // We call this boolean to avoid re-checking if we have negative values all the time.
    boolean basisHasNegativeValues = !basisSet.negativeValues.isEmpty();

    // This isn't really required if we don't have negative values hence the ternary.
    NegativeWatchSet negativeWatcherSet = basisHasNegativeValues ?
        new NegativeWatchSet(calendarField, basisSet.negativeValues) : null;

    for(Date currentWorkingDate: currentWorkingDates) {
      calendar.setTime(currentWorkingDate);

      // Positive values above the actual maximum, such as day 31 in a 30-day month, are skipped
      // rather than let the calendar roll into the next period.
      int maximumDay = calendar.getActualMaximum(calendarField);

      for(int basisValue: basisSet.positiveValues) {
        // Values beyond the field's maximum for this date are skipped.
        int resolvedDay = basisValue - unitOffset;
        if (resolvedDay > maximumDay) {
          continue;
        }
        calendar.set(calendarField, resolvedDay);
        newWorkingDates.add(calendar.getTime());
      }

      if (basisHasNegativeValues) {
        final Set<Integer> negValues = negativeWatcherSet.getMaterializedValues(calendar);
        for(int negVal: negValues) {
          // The NegativeWatchSet for MONTH is never built since watchFieldForCalendarField has no
          // case for it and would throw.
          calendar.set(calendarField, negVal - unitOffset);
          newWorkingDates.add(calendar.getTime());
        }
      }
    }

    // This basically means we only changed the calendar here. We would restore the state.
    currentWorkingDates.clear();
    currentWorkingDates.addAll(newWorkingDates);

    calendar.setTime(oldTime);
  }

  /**
   * Limits the set of current working dates to those whose value of the given field
   * is in the basis set. Does not alter the state of the calendar.
   *
   * @param basisSet The basis of values to consider for the currentWorkingDates. Must be
   * appropriately typed for the given field.
   * @param calendarField The CalendarField to consider.
   */
  private void limitDates(final PositiveNegativeValueSet basisSet, int calendarField) {

    // We return the time
    Date oldTime = calendar.getTime();

    int unitOffset = getFieldUnitOffset(calendarField);

    // We call this boolean to avoid re-checking if we have negative values all the time.
    boolean basisHasNegativeValues = !basisSet.negativeValues.isEmpty();

    // This is only set if we have negative values in our filter
    NegativeWatchSet negativeWatcherSet = basisHasNegativeValues ?
        new NegativeWatchSet(calendarField, basisSet.negativeValues) : null;

    List<Date> newWorkingDates = new ArrayList<Date>();

    for(Date currentWorkingDate: currentWorkingDates) {
      calendar.setTime(currentWorkingDate);

      // Dates matching a positive value are kept without consulting the negative set.
      if (basisSet.positiveValues.contains((calendar.get(calendarField) + unitOffset))) {
        newWorkingDates.add(currentWorkingDate);
      } else if (basisHasNegativeValues && negativeWatcherSet.getMaterializedValues(calendar)
          .contains(calendar.get(calendarField) + unitOffset)) {
        newWorkingDates.add(currentWorkingDate); // then we must keep the date.
      }
    }

    currentWorkingDates.clear();
    currentWorkingDates.addAll(newWorkingDates);

    // This basically means we only changed the calendar here. We would restore the state.
    calendar.setTime(oldTime);
  }

  /**
   * Returns a date field to "watch" in order to tell when the given date field has cycled.
   * So day of month watches month, and week of year and day of year watch year.
   *
   * @param calendarField The date field for which a watch date will be returned.
   * @return The watch date field
   * @throws IllegalStateException if the date field has no watch field
   */
  private int watchFieldForCalendarField(int calendarField) {
    switch(calendarField) {
      case Calendar.WEEK_OF_YEAR:
        return Calendar.YEAR;
      case Calendar.DAY_OF_MONTH:
        return Calendar.MONTH;
      case Calendar.DAY_OF_YEAR:
        return Calendar.YEAR;
    }
    throw new IllegalStateException("Should not get here");
  }



  /**
   * Throws an IllegalArgumentException with the given message if cond is false.
   */
  private static void checkArgument(boolean cond, String errorMessage) {
    if(!cond) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  /**
   * Only MONTH needs a shift; all other fields use rule values as is.
   */
  private int getFieldUnitOffset(int fieldUnit) {
    switch(fieldUnit) {
      case Calendar.DAY_OF_MONTH:
        return 0;
      case Calendar.MONTH:
        return 1;
    }
    return 0;
  }
}
