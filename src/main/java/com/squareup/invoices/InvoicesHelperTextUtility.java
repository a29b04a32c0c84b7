/*
 * Builds display text for invoices: an amount whose leading dollar sign is drawn half-size and
 * top-aligned, and short and long descriptions of a recurrence rule. Both recurrence methods pick
 * a localized phrase by interval unit, by whether the interval exceeds one and by whether the rule
 * has an end, then fill its placeholders. An end date comes from formatEndDate, which either
 * projects the last occurrence from the start date and occurrence count or formats an explicit end
 * date. Dates are formatted with SimpleDateFormat in the default locale.
 */
package com.squareup.invoices;

import android.text.Spannable;
import android.text.SpannableString;

import com.squareup.invoices.workflow.edit.RecurrenceEnd;
import com.squareup.invoices.workflow.edit.RecurrenceInterval;
import com.squareup.invoices.workflow.edit.RecurrenceRule;
import com.squareup.phrase.Phrase;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.util.ProtoDates;
import com.squareup.util.Res;
import com.squareup.widgets.TopAlignRelativeSizeSpan;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import shadow.com.squareup.protos.common.time.YearMonthDay;

/**
 * Helper methods used for textual display of invoices data.
 */
public class InvoicesHelperTextUtility {

  public static CharSequence formatWithSmallDollar(Formatter<Money> formatter, Money money) {
    CharSequence formatted = formatter.format(money);

    // Only a leading '$' is shrunk; any other first character leaves the text unchanged. The
    // formatted text must be non-empty, or charAt(0) throws.
    if (formatted.charAt(0) == '$') {
      SpannableString spannable = new SpannableString(formatted);
      float amountSize = .5f;
      // The span covers just the first character and draws it at half size, aligned to the top.
      spannable.setSpan(new TopAlignRelativeSizeSpan(amountSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      formatted = spannable;
    }
    return formatted;
  }

  public static CharSequence getRecurringPeriodShortText(
      RecurrenceRule rule, Res res, Date scheduledDate, boolean withEnding) {
    // The scheduled date becomes a YearMonthDay below so formatEndDate can project from it.
    Calendar date = Calendar.getInstance();
    date.setTime(scheduledDate);
    boolean integralRecurringFrequency;
    // The end clause is a bare period when endings are not wanted or the rule never ends;
    // otherwise it names the end date.
    CharSequence recurrenceEndText =
        (!withEnding || rule.getRecurrenceEnd() instanceof RecurrenceEnd.Never) ? "."
            : res
                .phrase(R.string.recurring_ending_on_date)
                .put("date", formatEndDate(rule, ProtoDates.calendarToYmd(date)))
                .format();

    int unitCount = rule.getFrequency().getInterval();
    // An interval of 1 uses the singular wording. An interval of 2 or more uses the plural wording
    // with a count, so every 3 weeks fills count with 3.
    integralRecurringFrequency = unitCount > 1;
    // Default phrase, replaced by each of the four unit cases; it survives only for a unit the
    // switch does not list.
    Phrase frequency = res.phrase(R.string.invoice_recurring_period_daily);

    switch (rule.getFrequency().getUnit()) {
      case DAYS:
        frequency = (integralRecurringFrequency)
            ? res.phrase(R.string.invoice_recurring_period_daily_plural_short).put("count", unitCount)
            : res.phrase(R.string.invoice_recurring_period_daily_short);
        break;
      case WEEKS:
        frequency = (integralRecurringFrequency)
            ? res.phrase(R.string.invoice_recurring_period_weekly_plural_short).put("count", unitCount)
            : res.phrase(R.string.invoice_recurring_period_weekly_short);
        break;
      case MONTHS:
        frequency = (integralRecurringFrequency)
            ? res.phrase(R.string.invoice_recurring_period_monthly_plural_short).put("count", unitCount)
            : res.phrase(R.string.invoice_recurring_period_monthly_short);
        break;
      case YEARS:
        frequency = (integralRecurringFrequency)
            ? res.phrase(R.string.invoice_recurring_period_yearly_plural_short).put("count", unitCount)
            : res.phrase(R.string.invoice_recurring_period_yearly_short);
        break;
    }

    // The end clause is filled after the unit phrase is chosen, so whichever unit phrase was
    // picked receives it.
    frequency.put("end_phrase", recurrenceEndText);
    return frequency.format().toString();
  }

  public static CharSequence getRecurringPeriodLongText(
      RecurrenceRule rule, Res res, YearMonthDay initialScheduledYmd) {
    // A missing rule gives empty text instead of failing.
    if (rule == null) {
      return "";
    }

    RecurrenceInterval.IntervalUnit unit = rule.getFrequency().getUnit();
    int unitCount = rule.getFrequency().getInterval();
    boolean integralRecurringFrequency = unitCount > 1;
    // Compared against the Never singleton; any other end, by count or by date, selects the ending
    // phrases.
    boolean hasEnd = !rule.getRecurrenceEnd().equals(RecurrenceEnd.Never.INSTANCE);
    Phrase frequency = res.phrase(R.string.invoice_recurring_period_daily_plural_ending);
    // Converted once and reused for the weekday, day-of-month and month-and-day placeholders.
    Date startDate = ProtoDates.getDateForYearMonthDay(initialScheduledYmd);

    switch (unit) {
      case DAYS:
        if (hasEnd) {
          if (integralRecurringFrequency) {
            frequency = res.phrase(R.string.invoice_recurring_period_daily_plural_ending);
            frequency.put("count", unitCount);
          } else {
            frequency = res.phrase(R.string.invoice_recurring_period_daily_ending);
          }
          frequency.put("end_date", formatEndDate(rule, initialScheduledYmd));
        } else {
          if (integralRecurringFrequency) {
            frequency = res.phrase(R.string.invoice_recurring_period_daily_plural);
            frequency.put("count", unitCount);
          } else {
            frequency = res.phrase(R.string.invoice_recurring_period_daily);
          }
        }
        break;
      case WEEKS:
        if (hasEnd) {
          if (integralRecurringFrequency) {
            frequency = res.phrase(R.string.invoice_recurring_period_weekly_plural_ending);
            frequency.put("count", unitCount);
          } else {
            frequency = res.phrase(R.string.invoice_recurring_period_weekly_ending);
          }
          frequency.put("end_date", formatEndDate(rule, initialScheduledYmd));
        } else {
          if (integralRecurringFrequency) {
            frequency = res.phrase(R.string.invoice_recurring_period_weekly_plural);
            frequency.put("count", unitCount);
          } else {
            frequency = res.phrase(R.string.invoice_recurring_period_weekly);
          }
        }
        // Weekly rules fill day_of_week with the full localized weekday name of the start date.
        SimpleDateFormat dayOfWeekFormatter = new SimpleDateFormat("EEEE", Locale.getDefault());
        frequency.put("day_of_week", dayOfWeekFormatter.format(startDate));
        break;
      case MONTHS:
        // Days 29 to 31 count as end of month and switch to end-of-month wording, which takes no
        // day_of_month. A start on the 30th gives end-of-month text, while a start on the 28th
        // names day 28.
        if (isScheduledAtEndOfMonth(initialScheduledYmd)) {
          if (hasEnd) {
            if (integralRecurringFrequency) {
              frequency = res.phrase(R.string.invoice_recurring_period_monthly_plural_end_of_month_ending);
              frequency.put("count", unitCount);
            } else {
              frequency = res.phrase(R.string.invoice_recurring_period_monthly_end_of_month_ending);
            }
            frequency.put("end_date", formatEndDate(rule, initialScheduledYmd));
          } else {
            if (integralRecurringFrequency) {
              frequency = res.phrase(R.string.invoice_recurring_period_monthly_plural_end_of_month);
              frequency.put("count", unitCount);
            } else {
              frequency = res.phrase(R.string.invoice_recurring_period_monthly_end_of_month);
            }
          }
        } else {
          if (hasEnd) {
            if (integralRecurringFrequency) {
              frequency = res.phrase(R.string.invoice_recurring_period_monthly_plural_ending);
              frequency.put("count", unitCount);
            } else {
              frequency = res.phrase(R.string.invoice_recurring_period_monthly_ending);
            }
            frequency.put("end_date", formatEndDate(rule, initialScheduledYmd));
          } else {
            if (integralRecurringFrequency) {
              frequency = res.phrase(R.string.invoice_recurring_period_monthly_plural);
              frequency.put("count", unitCount);
            } else {
              frequency = res.phrase(R.string.invoice_recurring_period_monthly);
            }
          }

          // Only the plain monthly wording names the day; a start on the 15th fills day_of_month
          // with 15.
          SimpleDateFormat dayOfMonthFormatter = new SimpleDateFormat("d", Locale.getDefault());
          frequency.put("day_of_month", dayOfMonthFormatter.format(startDate));
        }
        break;
      case YEARS:
        if (hasEnd) {
          if (integralRecurringFrequency) {
            frequency = res.phrase(R.string.invoice_recurring_period_yearly_plural_ending);
            frequency.put("count", unitCount);
          } else {
            frequency = res.phrase(R.string.invoice_recurring_period_yearly_ending);
          }
          frequency.put("end_date", formatEndDate(rule, initialScheduledYmd));
        } else {
          if (integralRecurringFrequency) {
            frequency = res.phrase(R.string.invoice_recurring_period_yearly_plural);
            frequency.put("count", unitCount);
          } else {
            frequency = res.phrase(R.string.invoice_recurring_period_yearly);
          }
        }
        // Yearly rules fill month_and_day with the full month name and day of the start date, with
        // no year.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM d", Locale.getDefault());
        frequency.put("month_and_day", dateFormatter.format(startDate));
        break;
    }

    // Every branch ends by filling start_date in the MMM d, yyyy form.
    frequency.put("start_date", formatStartDate(initialScheduledYmd));
    return frequency.format();
  }

  private static CharSequence formatStartDate(YearMonthDay yearMonthDay) {
    SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
    Date startDate = ProtoDates.getDateForYearMonthDay(yearMonthDay);
    return formatter.format(startDate);
  }

  protected static CharSequence formatEndDate(RecurrenceRule rule, YearMonthDay initialDate) {
    // Maps the unit to the Calendar field that add will advance. Adding to WEEK_OF_MONTH moves the
    // date by whole weeks.
    int calendarInterval = 0;
    switch (rule.getFrequency().getUnit()) {
      case DAYS:
        calendarInterval = java.util.Calendar.DAY_OF_MONTH;
        break;
      case WEEKS:
        calendarInterval = java.util.Calendar.WEEK_OF_MONTH;
        break;
      case MONTHS:
        calendarInterval = java.util.Calendar.MONTH;
        break;
      case YEARS:
        calendarInterval = java.util.Calendar.YEAR;
        break;
    }
    SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
    RecurrenceEnd end = rule.getRecurrenceEnd();
    RecurrenceInterval frequency = rule.getFrequency();
    // For a count end, the last occurrence is the start plus interval × (count − 1) units. Every 2
    // weeks for 3 occurrences from Jan 1 adds 4 weeks, giving Jan 29.
    if (end instanceof RecurrenceEnd.AfterCount) {

      int futureOccurrences = ((RecurrenceEnd.AfterCount) end).getCount();
      //We count the first occurrence, so add one less
      int periodsUntilEnd = futureOccurrences - 1;
      Calendar calendar = ProtoDates.calendarFromYmd(initialDate);
      int intervals = frequency.getInterval() * periodsUntilEnd;
      // Calendar.add clamps the day, so a monthly rule starting Jan 31 lands on the last day of a
      // shorter month.
      calendar.add(calendarInterval, intervals);
      return format.format(calendar.getTime());
    }
    // Any end that is not a count is cast to AtDate. A Never end would fail this cast, which is
    // why both callers check for Never first.
    return format.format(((RecurrenceEnd.AtDate) end).getDate());
  }

  private static boolean isScheduledAtEndOfMonth(YearMonthDay initialScheduledYmd) {
    // Only days 29, 30 and 31 qualify, so February 28 in a non-leap year is not treated as end of
    // month.
    return initialScheduledYmd.day_of_month > 28;
  }
}
