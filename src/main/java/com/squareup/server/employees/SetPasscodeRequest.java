package com.squareup.server.employees;

import java.util.Objects;

/**
 * Represents a request to set the passcode for either a specific employee or a specific
 * employee role. Only one of the employee token and the employee role token is set.
 */
public class SetPasscodeRequest {
  /**
   * Field names match the wire keys, so they must not be renamed to camel case.
   */
  public final String employee_token;
  public final String employee_role_token;
  public final String passcode;

  /**
   * Targets one employee; the role token stays null so the two targets never mix.
   */
  public static SetPasscodeRequest createSetEmployeePasscodeRequest(String employeeToken,
      String passcode) {
    return new SetPasscodeRequest(employeeToken, null /* employeeRoleToken */, passcode);
  }

  /**
   * Targets a role; the employee token stays null so the two targets never mix.
   */
  public static SetPasscodeRequest createSetRolePasscodeRequest(String employeeRoleToken,
      String passcode) {
    return new SetPasscodeRequest(null /* employeeToken */, employeeRoleToken, passcode);
  }

  /**
   * Private so callers must go through a factory, which keeps exactly one token set when given a
   * non-null value.
   */
  private SetPasscodeRequest(String employeeToken,
      String employeeRoleToken,
      String passcode) {
    employee_token = employeeToken;
    employee_role_token = employeeRoleToken;
    this.passcode = passcode;
  }

  /**
   * Equality covers both tokens and the passcode, so two requests for different targets never
   * compare equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SetPasscodeRequest that = (SetPasscodeRequest) o;
    return Objects.equals(employee_token, that.employee_token)
        && Objects.equals(employee_role_token, that.employee_role_token)
        && Objects.equals(passcode, that.passcode);
  }

  @Override public int hashCode() {
    return Objects.hash(employee_token, employee_role_token, passcode);
  }
}
