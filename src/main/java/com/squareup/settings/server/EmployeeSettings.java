package com.squareup.settings.server;

import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.EmployeesEntity;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

/**
 * Reads employee fields and employee-management preferences from one AccountStatusResponse
 * captured at construction, so every getter reflects only that snapshot.
 */
public class EmployeeSettings {
  private final AccountStatusResponse statusResponse;

  EmployeeSettings(AccountStatusResponse statusResponse) {
    this.statusResponse = statusResponse;
  }

  /**
   * An employee block alone is not enough: its token must also be non-blank, so an entity with an
   * empty token counts as not an employee.
   */
  public boolean isEmployee() {
    EmployeesEntity employee = statusResponse.employee;
    return employee != null && !Strings.isBlank(employee.token);
  }

  public EmployeesEntity getEmployeesEntity() {
    return statusResponse.employee;
  }

  /**
   * Unlike isEmployee, this returns the token even when it is blank; it returns null only when
   * there is no employee block.
   */
  public String getEmployeeToken() {
    EmployeesEntity employee = statusResponse.employee;
    return employee == null ? null : employee.token;
  }

  public Boolean isEmployeeManagementEnabledForAccount() {
    return AccountStatusSettings.getPreferences(statusResponse).employee_management_enabled_for_account;
  }

  public String getTrackingLevel() {
    return AccountStatusSettings.getPreferences(statusResponse).employee_management_tracking_level;
  }

  public String getInactivityTimeout() {
    return AccountStatusSettings.getPreferences(statusResponse).employee_management_inactivity_timeout;
  }

  /**
   * Reads from the features block rather than preferences, passing it through
   * Preconditions.nonNull with a label naming the missing field.
   */
  public Boolean isTimeTrackingEnabled() {
    return Preconditions.nonNull(statusResponse.features, "statusResponse.features").using_time_tracking;
  }

  public Boolean isLockModeEnabled() {
    return AccountStatusSettings.getPreferences(statusResponse)
        .employee_management_requires_employee_logout_after_completed_transaction;
  }
}
