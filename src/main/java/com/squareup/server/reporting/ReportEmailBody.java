/*
 * Immutable request body for the report email call, holding the time range, the recipient address
 * and display options.
 */
package com.squareup.server.reporting;

public class ReportEmailBody {
  public final String begin_time;
  public final String end_time;
  public final String to_address;
  public final DisplayOptions display_options;

  public ReportEmailBody(String begin_time, String end_time, String to_address,
      boolean show_item_details) {
    this.begin_time = begin_time;
    this.end_time = end_time;
    this.to_address = to_address;
    // Each instance builds its own DisplayOptions from the single flag, so callers cannot pass one
    // in and the flag always sits nested under display_options.
    display_options = new DisplayOptions(show_item_details);
  }

  public static class DisplayOptions {
    public final boolean show_item_details;

    public DisplayOptions(boolean show_item_details) {
      this.show_item_details = show_item_details;
    }
  }
}
