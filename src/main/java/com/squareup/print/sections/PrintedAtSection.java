/*
 * Produces one centered line saying when the page was printed. It formats the clock's current time
 * in the clock's time zone and inserts the date and time into the timecards_print_timestamp
 * phrase.
 */
package com.squareup.print.sections;

import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class PrintedAtSection {

  public final String text;

  private PrintedAtSection(String text) {
    this.text = text;
  }

  public static PrintedAtSection fromClock(Res res, Clock clock) {
    TimeZone timeZone = clock.getTimeZone();
    long currentTimeMillis = clock.getCurrentTimeMillis();

    // The patterns are fixed (month/day/two-digit year, 12-hour time with a marker), so
    // Locale.getDefault() only affects the AM/PM text.
    SimpleDateFormat dateFormatter = new SimpleDateFormat("M/d/yy", Locale.getDefault());
    SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a", Locale.getDefault());
    // Both formatters take the clock's time zone, so the printed time is in the clock's zone
    // rather than the device default.
    dateFormatter.setTimeZone(timeZone);
    timeFormatter.setTimeZone(timeZone);

    String text =
        res.phrase(R.string.timecards_print_timestamp)
            .put("date", dateFormatter.format(currentTimeMillis))
            .put("time", timeFormatter.format(currentTimeMillis))
            .format()
            .toString();
    return new PrintedAtSection(text);
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    builder.fullWidthCenteredSmallText(text);
  }
}
