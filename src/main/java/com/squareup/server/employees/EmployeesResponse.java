/*
 * Holds one page of employee entities along with the cursor that came with them; the constructor
 * always passes true to the parent, so every instance marks success.
 */
package com.squareup.server.employees;

import com.squareup.server.SimpleResponse;
import com.squareup.server.account.status.EmployeesEntity;

import java.util.List;

public class EmployeesResponse extends SimpleResponse {
  private final List<EmployeesEntity> employees;
  private final String cursor;

  public EmployeesResponse(List<EmployeesEntity> employees, String cursor) {
    super(true);
    this.employees = employees;
    this.cursor = cursor;
  }

  public List<EmployeesEntity> getEmployees() {
    return employees;
  }

  public String getCursor() {
    return cursor;
  }
}
