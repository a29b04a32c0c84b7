package com.squareup.permissions

import io.reactivex.Observable

/** High level wrapper around the currently active employee management mode. */
interface EmployeeManagementStateProvider {
  /**
   * This will expose the state of employee management features.
   */
  fun employeeManagementState(): Observable<EmployeeManagementState>
}
