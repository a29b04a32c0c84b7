package com.squareup.server.employees;

/**
 * Body of a clock in or clock out request for one employee. Clocking out also carries the
 * employee's passcode; clocking in does not.
 */
public class ClockInOutBody {
  /**
   * Field names match the wire keys, so they must not be renamed to camel case.
   */
  public final String employee_token;
  public final String passcode;

  public static ClockInOutBody createClockIn(String employeeToken) {
    return new ClockInOutBody(employeeToken, null /* passcode */);
  }

  public static ClockInOutBody createClockOut(String employeeToken, String passcode) {
    return new ClockInOutBody(employeeToken, passcode);
  }

  private ClockInOutBody(String employeeToken, String passcode) {
    employee_token = employeeToken;
    this.passcode = passcode;
  }
}
