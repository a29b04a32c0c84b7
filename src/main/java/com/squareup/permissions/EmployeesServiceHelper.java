/*
 * Wraps the employees service's clock-in and clock-out calls, turning each response into a Single
 * of SuccessOrFailure. getTotalTime then derives the worked duration from the two timestamps in a
 * clock-in/out response's timecard.
 */
package com.squareup.permissions;

import com.squareup.receiving.SuccessOrFailure;
import com.squareup.server.employees.ClockInOutBody;
import com.squareup.server.employees.ClockInOutResponse;
import com.squareup.server.employees.EmployeesService;
import com.squareup.util.Times;

import io.reactivex.Single;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EmployeesServiceHelper {

  public static final String STATUS_OK = "OK";

  private final EmployeesService employeesService;

  @Inject public EmployeesServiceHelper(EmployeesService employeesService) {
    this.employeesService = employeesService;
  }

  /**
   * Tells the server that the employee with the provided token has clocked in.
   */
  public Single<SuccessOrFailure<ClockInOutResponse>> clockIn(String token) {
    // Only the token goes into a clock-in body, while clockOut also sends the passcode.
    ClockInOutBody clockInOutBody  = ClockInOutBody.createClockIn(token);
    return employeesService.clockIn(clockInOutBody).successOrFailure();
  }

  /**
   * Tells the server that the employee with the provided token has clocked out.
   */
  public Single<SuccessOrFailure<ClockInOutResponse>> clockOut(String token, String passcode) {
    ClockInOutBody clockInOutBody  = ClockInOutBody.createClockOut(token, passcode);
    return employeesService.clockOut(clockInOutBody).successOrFailure();
  }

  /** Calculates the number of hours and minutes between clockin_time and clockout_time. */
  public static HoursMinutes getTotalTime(ClockInOutResponse response) {
    Date clockInDate = Times.tryParseIso8601Date(response.timecard.clockin_time);
    Date clockOutDate = Times.tryParseIso8601Date(response.timecard.clockout_time);
    if (clockInDate != null && clockOutDate != null) {
      long duration = clockOutDate.getTime() - clockInDate.getTime();
      int hours = (int) TimeUnit.MILLISECONDS.toHours(duration);
      // The remainder drops the whole hours already counted, leaving 0 to 59 for a non-negative
      // duration.
      int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
      return new HoursMinutes(hours, minutes);
    }
    return null;
  }

  public static class HoursMinutes {
    public final int hours;
    public final int minutes;

    public HoursMinutes(int hours, int minutes) {
      this.hours = hours;
      this.minutes = minutes;
    }
  }
}
