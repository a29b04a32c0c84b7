/*
 * Date helpers for invoices. They take today from an injected Clock as a YearMonthDay, compare
 * dates against it, turn ISO-8601 and YearMonthDay values into display strings, and build the
 * due-date label for an invoice. beforeOrEqualToday combines beforeToday and isToday, and a null
 * date counts as today in isToday and so in beforeOrEqualToday. formatDueDateValue chooses its
 * wording from the signed day count between the invoice date and the due date, and can append the
 * due date as a styled suffix.
 */
package com.squareup.invoices;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketSpanKt;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Spannables;
import com.squareup.util.Clock;
import com.squareup.util.ProtoDates;
import com.squareup.util.Res;
import com.squareup.util.Times;

import java.text.DateFormat;

import shadow.com.squareup.protos.common.time.YearMonthDay;

public class InvoiceDateUtility {
  /**
   * Reads the calendar from the Clock rather than the system, so the result follows whatever time
   * the Clock reports.
   */
  public static YearMonthDay getToday(Clock clock) {
    java.util.Calendar calendar = clock.getGregorianCalenderInstance();
    return ProtoDates.calendarToYmd(calendar);
  }

  public static boolean isToday(YearMonthDay ymd, Clock clock) {
    // A null date is treated as today, so this returns true for null.
    return ymd == null || getToday(clock).equals(ymd);
  }

  public static boolean beforeToday(YearMonthDay ymd, Clock clock) {
    // Null is never before today. Only a result of exactly 1 from compareYmd(today, ymd) counts,
    // not any other positive value.
    return ymd != null && ProtoDates.compareYmd(getToday(clock), ymd) == 1;
  }

  public static YearMonthDay convertISOtoYMD(ISO8601Date date) {
    if (date == null) {
      return null;
    } else {
      // Uses a default Calendar rather than the Clock, so the default time zone decides which day
      // the parsed instant falls on.
      java.util.Calendar calendar = java.util.Calendar.getInstance();
      // Parses with the require variant, unlike getISODateString, which uses the try variant and
      // falls back to null.
      calendar.setTime(Times.requireIso8601Date(date.date_string));
      return ProtoDates.calendarToYmd(calendar);
    }
  }

  public static boolean beforeOrEqualToday(ISO8601Date iso8601Date, Clock clock) {
    // A null ISO date converts to null, which isToday accepts, so null yields true.
    return beforeOrEqualToday(convertISOtoYMD(iso8601Date), clock);
  }

  public static boolean beforeOrEqualToday(YearMonthDay ymd, Clock clock) {
    return beforeToday(ymd, clock) || isToday(ymd, clock);
  }

  public static String getISODateString(ISO8601Date date, DateFormat format) {
    if (date != null) {
      // Returns null when the date is absent or its string does not parse.
      java.util.Date javaDate = Times.tryParseIso8601Date(date.date_string);
      if (javaDate != null) {
        return format.format(javaDate);
      }
    }

    return null;
  }

  public static String getYMDDateString(YearMonthDay ymd, DateFormat format) {
    if (ymd != null) {
      java.util.Date javaDate = ProtoDates.getDateForYearMonthDay(ymd);
      if (javaDate != null) {
        return format.format(javaDate);
      }
    }

    return null;
  }

  public static CharSequence formatDueDateValueWithDate(YearMonthDay due_date,
      YearMonthDay invoice_date, boolean uponReceiptEnabled, Res res, Context context,
      DateFormat dateFormat) {
    return formatDueDateValue(due_date, invoice_date, uponReceiptEnabled, res, context, dateFormat,
        true);
  }

  public static CharSequence formatDueDateValue(YearMonthDay due_date, YearMonthDay invoice_date,
      boolean uponReceiptEnabled, Res res, Context context, DateFormat dateFormat,
      boolean includeDate) {
    if (due_date == null) {
      // A missing due date returns the no-due-date text at once, with no styling or suffix.
      return res.getString(R.string.invoice_no_due_date);
    }
    // The count is signed and positive when the due date follows the invoice date: invoice on the
    // 1st and due on the 4th gives 3, while due on the 7th for an invoice on the 10th gives -3.
    long interval = ProtoDates.countDaysBetweenAsUTC(invoice_date, due_date);
    String value;
    // A due date on the invoice date returns early, so includeDate has no effect here. It gives
    // the upon-receipt text when that is enabled, otherwise just the formatted invoice date.
    if (interval == 0) {
      if (uponReceiptEnabled) {
        return res.getString(R.string.invoice_upon_receipt);
      } else {
        value = getYMDDateString(invoice_date, dateFormat);
        return value;
      }
    } else if (interval < 0) {
      // Past due dates use the ago wording with the magnitude: -1 gives the singular text, and -3
      // fills days with 3.
      interval = Math.abs(interval);
      value = interval == 1 ? //
          res.getString(R.string.time_day_ago) //
          : res.phrase(R.string.time_days_ago) //
          .put("days", Long.toString(interval)) //
          .format().toString();
    } else {
      // For future due dates, 1 uses the singular day text and any other count fills the days
      // placeholder.
      value = interval == 1 ? //
          res.getString(R.string.time_day) //
          : res.phrase(R.string.time_days) //
          .put("days", Long.toString(interval)) //
          .format().toString();
    }

    SpannableStringBuilder spannable = new SpannableStringBuilder();
    spannable.append(value);
    // When requested, appends the due date in parentheses after the relative text, in the regular
    // market font and dark gray.
    if (due_date != null && includeDate) {
      spannable.append(Spannables.span(
          Spannables.span(new SpannableString(" (" + dateFormat.format(ProtoDates.getDateForYearMonthDay(due_date)) + ")"),
              MarketSpanKt.marketSpanFor(context, MarketFont.Weight.REGULAR)),
          new ForegroundColorSpan(res.getColor(R.color.marin_dark_gray))));
    }
    return spannable;
  }
}
