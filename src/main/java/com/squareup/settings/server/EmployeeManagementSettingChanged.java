package com.squareup.settings.server;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Records when an employee management setting is changed.
 */
public class EmployeeManagementSettingChanged extends ActionEvent {
  public final boolean enabled;

  public EmployeeManagementSettingChanged(RegisterActionName actionName, boolean enabled) {
    super(actionName);
    this.enabled = enabled;
  }

  /**
   * The enabled flag records the new state of guest mode (the team passcode).
   */
  public static EmployeeManagementSettingChanged guestModeEnabled(boolean enabled) {
    return new EmployeeManagementSettingChanged(RegisterActionName.GUEST_MODE_TOGGLE, enabled);
  }
}
