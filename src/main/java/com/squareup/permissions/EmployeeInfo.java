package com.squareup.permissions;

import com.squareup.protos.client.Employee;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.account.status.EmployeesEntity;
import com.squareup.util.Res;

import java.util.Objects;

/**
 * Raw data about an employee, usually derived from {@link com.squareup.protos.client.Employee},
 * {@link com.squareup.protos.client.Employee} or
 * {@link com.squareup.server.account.status.EmployeesEntity}.
 * Can be transformed into {@link com.squareup.protos.client.Employee}
 */
public class EmployeeInfo {
  /** An empty, unknown Employee */
  public static final EmployeeInfo EMPTY = new EmployeeInfo.Builder().build();

  /** An empty employee proto. */
  public static final Employee EMPTY_EMPLOYEE_PROTO = new Employee.Builder().build();

  public final String employeeToken;
  public final String firstName;
  public final String lastName;

  private EmployeeInfo(String firstName, String lastName, String employeeToken) {
    this.employeeToken = employeeToken;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  /**
   * Create an EmployeeInfo from an Employee proto
   */
  public static EmployeeInfo createEmployeeInfo(Employee employee) {
    return employee == null ? EMPTY : //
        new EmployeeInfo.Builder() //
            .employeeToken(employee.employee_token) //
            .firstName(employee.first_name) //
            .lastName(employee.last_name) //
            .build();
  }

  /**
   * Create a new EmployeeInfo from the first and last name, token of the
   * given Employee.
   *
   * @param employee can be null
   * @return EmployeeInfo
   */
  public static EmployeeInfo createEmployeeInfo(com.squareup.permissions.Employee employee) {
    return employee == null ? EMPTY : //
        new EmployeeInfo.Builder() //
            .employeeToken(employee.token) //
            .firstName(employee.firstName) //
            .lastName(employee.lastName) //
            .build();
  }

  /**
   * Create a new EmployeeInfo from the EmployeesEntity.
   *
   * @param employeeEntity can be null
   * @return EmployeeInfo
   */
  public static EmployeeInfo createEmployeeInfo(EmployeesEntity employeeEntity) {
    // A null entity yields the shared EMPTY instance.
    return employeeEntity == null ? EMPTY
        : new EmployeeInfo.Builder().employeeToken(employeeEntity.token)
                .firstName(employeeEntity.first_name).lastName(employeeEntity.last_name)
                .build();
  }

  /**
   * Returns true for a null EmployeeInfo, the EMPTY constant or an EmployeeInfo without a token.
   */
  public static boolean isEmpty(EmployeeInfo info) {
    // Any info without a token is empty, even one that has names set.
    return info == null || info == EMPTY
        || info.employeeToken == null;
  }

  /**
   * Converts this info into an {@link Employee} proto, or null when there is no employee token.
   */
  public Employee createEmployeeProto(Res res) {
    // Names may be null here. The full name follows getFullName's fallbacks.
    return employeeToken == null ? null : new Employee.Builder() //
        .employee_token(employeeToken) //
        .first_name(firstName) //
        .last_name(lastName) //
        .read_only_full_name(getFullName(res)) //
        .build();
  }

  /**
   * Like {@code createEmployeeProto(res)}, but with a non-null result
   * suitable for use with protobuf classes and builders that disallow null
   * values.
   */
  public Employee createEmployeeProtoNonNull(Res res) {
    Employee employee = createEmployeeProto(res);
    // Returns the shared EMPTY_EMPLOYEE_PROTO instance whenever there is no token.
    return employee == null ? EMPTY_EMPLOYEE_PROTO : employee;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmployeeInfo)) return false;

    EmployeeInfo that = (EmployeeInfo) o;

    // Only the token counts: infos with the same token but different names are equal. Every
    // token-less info equals EMPTY.
    return Objects.equals(employeeToken, that.employeeToken);
  }

  @Override public int hashCode() {
    return Objects.hashCode(employeeToken);
  }

  public static class Builder {
    private String firstName;
    private String lastName;
    private String employeeToken;

    public Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder employeeToken(String employeeToken) {
      this.employeeToken = employeeToken;
      return this;
    }

    public EmployeeInfo build() {
      return new EmployeeInfo(firstName, lastName, employeeToken);
    }
  }

  /**
   * Uses the localized full-name phrase only when both names are present. Otherwise it returns
   * whichever name is set, or null when neither is.
   */
  public String getFullName(Res res) {
    if (firstName != null && lastName != null) {
      return res.phrase(R.string.crm_employee_full_name)
          .put("first_name", firstName)
          .put("last_name", lastName)
          .format()
          .toString();
    }
    if (firstName == null) {
      return this.lastName;
    }

    return this.firstName;
  }
}
