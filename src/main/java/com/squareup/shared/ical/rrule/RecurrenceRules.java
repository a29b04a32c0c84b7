package com.squareup.shared.ical.rrule;

import com.squareup.shared.ical.rrule.RecurrenceRule.WeekDay;
import com.squareup.shared.ical.rrule.RecurrenceRule.WeekDayNum;
import java.util.Set;

/**
 * Container class for RecurrenceRule helper statics.
 */
public final class RecurrenceRules {

  /**
   * Tells whether, given a recurrence rule, the WKST part is semantically present
   * in it.
   *
   * RFC5545 3.3.10 says the following:
   *
   * "Week Start: The WKST rule part specifies the day on which the work week starts. Valid values
   * are MO, TU, WE, TH, FR, SA, and SU. This is significant when a WEEKLY "RRULE" has an
   * interval greater than 1, and a BYDAY rule part is specified. This is also significant when in a
   * YEARLY "RRULE" when a BYWEEKNO rule part is specified. The default value is MO."
   */
  static boolean isWkstSignificantInRule(RecurrenceRule recurrenceRule) {
    switch (recurrenceRule.getFrequency()) {
      case WEEKLY:
        Set<WeekDayNum> byDays = recurrenceRule.getByDay();
        boolean hasByDay = byDays != null && !byDays.isEmpty();
        // WKST matters for WEEKLY only with an interval above 1 and a non-empty BYDAY.
        return (recurrenceRule.getInterval() > 1) && hasByDay;
      case YEARLY:
        Set<Integer> byWeekNo = recurrenceRule.getByWeekNo();
        return byWeekNo != null && !byWeekNo.isEmpty();
      default:
        return false;
    }
  }

  public static RecurrenceRule recurrenceRuleWithInsignificantWkstRemoved(
      RecurrenceRule recurrenceRule) {

    // A rule without WKST is returned as is.
    if (recurrenceRule.getWkst() == null) {
      return recurrenceRule;
    }

    if (isWkstSignificantInRule(recurrenceRule)) {
      return recurrenceRule;
    }

    // An insignificant WKST is replaced by MO, the default, so equivalent rules compare equal; all
    // other parts are passed through unchanged.
    return new RecurrenceRuleImpl(
        recurrenceRule.getDtStart(),
        recurrenceRule.getTimeZone(),
        WeekDay.MO,
        recurrenceRule.getExDates(),
        recurrenceRule.getFrequency(),
        recurrenceRule.getInterval(),
        recurrenceRule.getCount(),
        recurrenceRule.getUntil(),
        recurrenceRule.getByMonth(),
        recurrenceRule.getByWeekNo(),
        recurrenceRule.getByYearDay(),
        recurrenceRule.getByMonthDay(),
        recurrenceRule.getByDay(),
        recurrenceRule.getBySetPos()
    );
  }

  private RecurrenceRules() {}
}
