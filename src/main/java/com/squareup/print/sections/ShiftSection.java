/*
 * Builds and renders one job's entry on a timecard receipt: an optional title row with total
 * hours, then a clock-in row and a clock-out row. fromSummary picks the title from the job title,
 * else a numbered default, else leaves it null so no title row is drawn. Each time is formatted in
 * the time zone named first in its DateTime's tz_name list. When the two dates differ, each time
 * is prefixed with its date.
 */
package com.squareup.print.sections;

import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.protos.client.timecards.StopTimecardResponse;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import shadow.com.squareup.protos.common.time.DateTime;

public class ShiftSection {
  public final String title;
  public final String totalHours;
  public final String clockinText;
  public final String clockoutText;
  public final String startTime;
  public final String stopTime;

  public static ShiftSection fromSummary(
      Res res, StopTimecardResponse.WorkdayShiftSummary.JobSummary jobSummary,
      Integer shiftNumber) {
    String title = null;

    // The job title wins. The numbered default title is used only when there is no job title and a
    // shift number is given.
    if (jobSummary.job_info != null && jobSummary.job_info.job_title != null) {
      title = jobSummary.job_info.job_title;
    } else if (shiftNumber != null) {
      title = res
          .phrase(R.string.timecards_shift_default_title)
          .put("shift_number", shiftNumber)
          .format()
          .toString();
    }

    DateTime startDateTime = jobSummary.start_zoned_date_time;
    DateTime stopDateTime = jobSummary.stop_zoned_date_time;

    String startTime = formatTime(startDateTime);
    String stopTime = formatTime(stopDateTime);

    String startDate = formatDate(startDateTime);
    String stopDate = formatDate(stopDateTime);

    //shifts can span multiple days so if the clock-in and clock-out day is different,
    //then we put the day in front so you can clearly see how long was spent on a shift
    if (!startDate.equals(stopDate)) {
      // Two spaces separate the date from the time in each prefixed value.
      startTime = String.format("%s  %s", startDate, startTime);
      stopTime = String.format("%s  %s", stopDate, stopTime);
    }

    // Total hours are formatted from the job's paid seconds, not from the gap between the start
    // and stop times.
    return new ShiftSection(title,
        EmployeeSummarySection.formatTotalHours(res, jobSummary.paid_seconds),
        res.getString(R.string.timecards_clock_in),
        res.getString(R.string.timecards_clock_out),
        startTime,
        stopTime);
  }

  private static String formatTime(DateTime dateTime) {
    SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a", Locale.getDefault());
    // Uses the first tz_name entry, so an empty list throws IndexOutOfBoundsException. An ID that
    // TimeZone does not recognize falls back to GMT.
    timeFormatter.setTimeZone(TimeZone.getTimeZone(dateTime.tz_name.get(0)));
    // instant_usec is in microseconds. Converting to milliseconds drops the sub-millisecond part,
    // which cannot change the shown minute.
    long millis = TimeUnit.MICROSECONDS.toMillis(dateTime.instant_usec);
    return timeFormatter.format(millis);
  }

  private static String formatDate(DateTime dateTime) {
    SimpleDateFormat dateFormatter = new SimpleDateFormat("M/d/yy", Locale.getDefault());
    // Dates use the same zone and conversion as formatTime, so the dates fromSummary compares
    // match the days of the printed times.
    dateFormatter.setTimeZone(TimeZone.getTimeZone(dateTime.tz_name.get(0)));
    long millis = TimeUnit.MICROSECONDS.toMillis(dateTime.instant_usec);
    return dateFormatter.format(millis);
  }

  private ShiftSection(String title, String totalHours, String clockinText, String clockoutText,
      String startTime, String stopTime) {
    this.title = title;
    this.totalHours = totalHours;
    this.clockinText = clockinText;
    this.clockoutText = clockoutText;
    this.startTime = startTime;
    this.stopTime = stopTime;
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    builder.smallSpace();

    // The title row pairs the title with total hours. When the title is null, the hours are not
    // drawn at all.
    if (title != null) {
      builder.twoColumnsOrCollapseBigMediumText(title, totalHours);
      builder.tinySpace();
    }

    builder.twoColumnsOrCollapseBigText(clockinText, startTime);
    builder.tinySpace();

    builder.twoColumnsOrCollapseBigText(clockoutText, stopTime);
    builder.tinySpace();
  }
}
