package com.squareup.server.employees;

import com.squareup.server.SimpleResponse;

/**
 * The timecard a clock in or clock out left, with its ISO 8601 clock in and clock out times (the
 * clock out time is empty while the employee is clocked in).
 */
public class ClockInOutResponse extends SimpleResponse {
  public final Timecard timecard;

  public ClockInOutResponse(Timecard timecard) {
    super(true);
    this.timecard = timecard;
  }

  public static class Timecard {
    public final String clockin_time;
    public final String clockout_time;

    public Timecard(String clockin_time, String clockout_time) {
      this.clockin_time = clockin_time;
      this.clockout_time = clockout_time;
    }
  }
}
