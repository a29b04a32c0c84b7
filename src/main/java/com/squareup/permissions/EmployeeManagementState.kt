package com.squareup.permissions

/**
 * Codifies the various states the employee management feature set lives in.
 *
 * There is basically 4 states: Disabled (totally off), LoggedIn (on and managed by Passcodes), LoggedOut, and TimeTracking.
 */
sealed class EmployeeManagementState {
  /** Removes [PasscodeSeat] functionality. */
  object Disabled : EmployeeManagementState()

  /** Active [PasscodeSeat] functionality. */
  data class LoggedIn(val employee: Employee) : EmployeeManagementState()

  /** State entails buyer side locking, and EMV related transaction locking. */
  object LoggedOut : EmployeeManagementState()

  /**
   * Only allow the following actions:
   * - PunchIn
   * - PunchOut and CompleteShift
   *
   * As well make the [ClockInOutFeature] the default tile when logged out of the device.
   */
  object TimeTracking : EmployeeManagementState()
}
