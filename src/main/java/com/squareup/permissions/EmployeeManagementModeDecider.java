package com.squareup.permissions;

import io.reactivex.Observable;

/**
 * Decides which employee management mode is in effect.
 */
public interface EmployeeManagementModeDecider {
  /**
   * Calculates the current EmployeeManagementMode
   * @return The mode that was set
   */
  Mode updateMode();

  /**
   * Returns the latest mode for the viewer that was most recently updated
   * using {@link #updateMode}
   * @return The mode that was set
   */
  Mode getMode();

  /**
   * Returns the latest mode for the viewer.
   * Emits a new value every time {@link #updateMode} is called.
   * @return The mode that was set
   */
  Observable<Mode> mode();

  /**
   * Should return true if passcode employee management mode may be used, false otherwise.
   */
  boolean isPasscodeEmployeeManagementModeAllowed();

  /**
   * Special case of passcode employee management mode where the account has timecards
   * enabled but no passcodes.
   */
  boolean isTimecardOnlyOwnerMode();

  /**
   * Should return true if the decider has returned a mode that supports maintaining a local
   * cache of merchant employees.
   */
  boolean modeSupportsEmployeeCache();

  /**
   * Causes the decider to downgrade to owner mode if it is in passcode employee management mode.
   */
  Mode downgradeModeFromPasscodeEmployeeManagementToOwner();

  /**
   * Opposite direction of downgradeModeFromPasscodeEmployeeManagementToOwner().
   */
  Mode upgradeModeFromOwnerToPasscodeEmployeeManagement();

  /**
   * The available employee management modes.
   */
  enum Mode {
    /**
     * Timecard-only owner mode has no constant of its own. isTimecardOnlyOwnerMode describes it as
     * a special case of PASSCODE_EMPLOYEE_MANAGEMENT.
     */
    PASSCODE_EMPLOYEE_MANAGEMENT, EMPLOYEE_LOGIN, OWNER
  }
}
