package com.squareup.shared.ical.rrule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class for evaluating recurrence rules.
 */
public class RecurrenceRuleEvaluator {

  /**
   * Evaluates a recurrence rule and returns the instants it produces.
   *
   * @param recurrenceRule The parsed RRULE object.
   * @param evaluationEnd The latest date to evaluate instances for.
   * @return The evaluated instants.
   */
  public Results evaluate(RecurrenceRule recurrenceRule, Date evaluationEnd) {
    // The iterator stops at evaluationEnd, so the list is bounded even for a rule that repeats
    // forever.
    RecurrenceRuleIterator recurrenceRuleIterator = new RecurrenceRuleIterator(recurrenceRule, evaluationEnd);
    List<Date> instants = new ArrayList<Date>();
    while (recurrenceRuleIterator.hasNext()) {
      instants.add(recurrenceRuleIterator.next());
    }

    // The flag shows whether every instant was produced or the list was cut off at evaluationEnd.
    return new Results(instants, recurrenceRuleIterator.getEvaluatedAllInstants());
  }

  public static class Results {

    private List<Date> instants;
    private boolean evaluatedAllInstances;

    /**
     * The list is stored as given, with no copy made.
     */
    public Results(List<Date> instants, boolean evaluatedAllInstants) {
      this.instants = instants;
      this.evaluatedAllInstances = evaluatedAllInstants;
    }

    public List<Date> getInstants() {
      return instants;
    }

    public boolean getEvaluatedAllInstants() {
      return evaluatedAllInstances;
    }
  }
}
