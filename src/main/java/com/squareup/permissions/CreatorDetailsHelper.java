package com.squareup.permissions;

import com.squareup.protos.client.CreatorDetails;
import com.squareup.util.Res;

/**
 * Helpers for logging 'creator_details'
 */
public class CreatorDetailsHelper {

  /**
   * Create a CreatorDetails proto given a employee token. Uses the employee with the provided token if known,
   * or the current employee information otherwise.
   *
   * @param employeeToken the employee token to use to format the CreatorDetails when employee management is enabled
   * @return a CreatorDetails proto or null
   */
  public static CreatorDetails forEmployeeToken(String employeeToken, EmployeeManagement employeeManagement, Res res) {
    if (employeeManagement.isEldmEnabled()) {
      if (employeeToken == null) {
        return null; // CreatorDetails is not set for an unassigned employee
      }
      // A token unknown to employee management falls back to the current employee's info rather
      // than returning null. The lookup runs twice.
      EmployeeInfo info = employeeManagement.getEmployeeByToken(employeeToken) != null //
          ? EmployeeInfo.createEmployeeInfo(employeeManagement.getEmployeeByToken(employeeToken)) //
          : employeeManagement.getCurrentEmployeeInfo();
      // Returns null when the resolved info has no token, for example when no current employee is
      // known.
      return info.employeeToken != null ? new CreatorDetails.Builder() //
          .employee(info.createEmployeeProto(res)) //
          .build() : null;
    } else {
      return null; // CreatorDetails is not set when employee management is disabled
    }
  }

}
