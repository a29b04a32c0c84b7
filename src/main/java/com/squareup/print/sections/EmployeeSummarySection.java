/*
 * Prints an employee's work summary: full name, total hours worked, the date or date range of the
 * shifts, the location name and an optional logo. fromEmployeeAndSummary() derives each string
 * from the employee, a StopTimecardResponse shift summary and the account's user settings.
 * renderBitmap() then writes them to a ThermalBitmapBuilder in a fixed order, from the logo down
 * to the date and location row.
 */
package com.squareup.print.sections;

import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeInfo;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.protos.client.timecards.StopTimecardResponse;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Res;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import shadow.com.squareup.protos.common.time.DateTime;

/** Section containing Employee name and total hours for that day. */
public class EmployeeSummarySection {
  public final String employeeName;
  public final String totalHours;
  public final String logoUrl;
  public final String date;
  public final String location;

  /**
   * Private so instances come only from fromEmployeeAndSummary.
   */
  private EmployeeSummarySection(
      String employeeName,
      String totalHours,
      String logoUrl,
      String date,
      String location) {
    this.employeeName = employeeName;
    this.totalHours = totalHours;
    this.logoUrl = logoUrl;
    this.date = date;
    this.location = location;
  }

  public static EmployeeSummarySection fromEmployeeAndSummary(
      Res res,
      Employee employee,
      StopTimecardResponse.WorkdayShiftSummary summary,
      AccountStatusSettings accountSettings) {
    EmployeeInfo employeeInfo = EmployeeInfo.createEmployeeInfo(employee);

    String totalHours = formatTotalHours(res, summary.total_seconds);
    // formatDate reads only the first and last job summaries, so their order in the list decides
    // the printed range.
    String date = formatDate(summary.job_summaries);
    String logoUrl = accountSettings.getUserSettings().getPrintedReceiptImageUrl();
    String location = accountSettings.getUserSettings().getSubunitName();

    return new EmployeeSummarySection(employeeInfo.getFullName(res), totalHours, logoUrl, date,
        location);
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    // Without a logo URL, a large blank space takes the logo's place above the name.
    if (logoUrl != null) {
      builder.logo(logoUrl, ThermalBitmapBuilder.SpaceSize.MEDIUM);
    } else {
      builder.largeSpace();
    }

    builder.fullWidthBigMediumText(employeeName);
    builder.bigHeaderSingleLine(totalHours);
    builder.twoColumnsOrCollapseLeftTextBigMedium(date, location);
    builder.mediumSpace();
  }

  // Format total hours to a two-decimal number.
  public static String formatTotalHours(Res res, long totalSeconds) {
    // Example: 5430 seconds is about 1.508 hours, which the two-decimal format rounds to 1.51
    // before it is put into the timecards_total_hours phrase.
    double totalHoursDouble = ((double) totalSeconds) / ONE_HOUR_SECONDS;
    String roundedTotalHours = DECIMAL_FORMAT_ROUND_TO_TWO_DECIMALS.format(totalHoursDouble);
    return res.phrase(R.string.timecards_total_hours)
        .put("total_hours", roundedTotalHours)
        .format()
        .toString();
  }

  private static String formatDate(
      List<StopTimecardResponse.WorkdayShiftSummary.JobSummary> jobSummaries) {
    // No job summaries gives an empty date string rather than a date.
    if (jobSummaries.isEmpty()) {
      return "";
    }

    final DateTime firstShiftDateTime = jobSummaries.get(0).start_zoned_date_time;
    final DateTime lastShiftDateTime = jobSummaries.get(jobSummaries.size() - 1).stop_zoned_date_time;

    // Both dates use the first shift's first tz_name, so the stop time is shown in the start's
    // zone; an unrecognized zone ID makes TimeZone.getTimeZone fall back to GMT.
    final TimeZone tz = TimeZone.getTimeZone(firstShiftDateTime.tz_name.get(0));

    // Month, day and year pattern, with the device's default locale deciding the month
    // abbreviation.
    SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
    formatter.setTimeZone(tz);

    // instant_usec is in microseconds, so it is converted to milliseconds before formatting.
    final String firstShiftDate = formatter.format(
        TimeUnit.MICROSECONDS.toMillis(firstShiftDateTime.instant_usec));
    final String lastShiftDate = formatter.format(
        TimeUnit.MICROSECONDS.toMillis(lastShiftDateTime.instant_usec));

    // Shifts that start and stop on the same calendar day print one date; otherwise the first and
    // last dates are joined by a dash.
    if (firstShiftDate.equals(lastShiftDate)) {
      return firstShiftDate;
    }

    return String.format("%s - %s", firstShiftDate, lastShiftDate);
  }

  private static final int ONE_HOUR_SECONDS = 3600;
  /**
   * The pattern always prints two decimals and at least one integer digit, e.g. 3 hours shows as
   * 3.00 and a quarter hour as 0.25.
   */
  private static final DecimalFormat DECIMAL_FORMAT_ROUND_TO_TWO_DECIMALS =
      new DecimalFormat("0.00");
}
