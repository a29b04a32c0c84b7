/*
 * Builds event-stream records for employee management: toggles for passcode access, guest mode,
 * time tracking and lock after sale, timeout changes, and employee login and logout. Both
 * constructors are private, so every instance comes from a static factory. Each factory maps its
 * inputs to a fixed event name, a detail label and a version label, and all of them use the ACTION
 * stream name. equals compares only the five payload fields held here.
 */
package com.squareup.permissions;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.PasscodeTimeout;
import com.squareup.util.Preconditions;

import java.util.Objects;

public class EmployeeManagementEvent extends EventStreamEvent {
  //This should only ever be set by the factory methods internally
  public final String detail;
  /**
   * Settings events get "v1" or "v2" from versionLabel. Login and logout events store the caller's
   * version string as given.
   */
  public final String version;
  public final String employee_remote_id;
  public final String role_remote_id;
  /**
   * This holds "passcode" or "email" for login and logout events, and null for settings events.
   */
  public final String login_source;

  private static final String VERSION_1 = "v1";
  private static final String VERSION_2 = "v2";

  private static final String ENABLE_PASSCODE_ACCESS_EVENT =
      "Employee Management: Enable Passcode Access: Toggle";
  private static final String EVENT_DETAIL_OFF = "OFF";
  private static final String EVENT_DETAIL_ON = "ON";


  /**
   * forGuestModeToggle and forPasscodeAccessToggle share this event name, so their events differ
   * only by the detail values RestrictActions, Complete or None.
   */
  private static final String LEVEL_EVENT = "Employee Management: Level:";
  private static final String EVENT_DETAIL_COMPLETE = "Complete";
  private static final String EVENT_DETAIL_NONE = "None";
  private static final String EVENT_DETAIL_RESTRICT_ACTIONS = "RestrictActions";


  //Internal to Employee Management. This is not part of the public API.
  //but rather the Event Stream internals are wrapped in this object.
  private EmployeeManagementEvent(EventStream.Name name, String eventName,
      String detail, String version) {
    // Settings events carry no employee id, role id or login source, so those fields stay null.
    this(name, eventName, detail, version, null, null, null);
  }

  private EmployeeManagementEvent(EventStream.Name name, String eventName,
      String detail, String version,
      String employee_remote_id, String role_remote_id, String login_source) {
    // The stream name and event name go to the superclass. This class keeps only the payload,
    // which is all that equals compares.
    super(name, eventName);
    this.detail = detail;
    this.version = version;
    this.employee_remote_id = employee_remote_id;
    this.role_remote_id = role_remote_id;
    this.login_source = login_source;
  }

  public static EventStreamEvent forPasscodeEmployeeManagementEnabledToggle(
      boolean isOn, boolean isV2) {
    String detail = isOn ? EVENT_DETAIL_ON : EVENT_DETAIL_OFF;

    return new EmployeeManagementEvent(EventStream.Name.ACTION, ENABLE_PASSCODE_ACCESS_EVENT,
        detail, versionLabel(isV2));
  }

  public static EventStreamEvent forGuestModeToggle(boolean isOn, boolean isV2) {
    // For example, forGuestModeToggle(true, false) yields detail RestrictActions with version v1,
    // and false yields Complete.
    String detail = isOn ? EVENT_DETAIL_RESTRICT_ACTIONS : EVENT_DETAIL_COMPLETE;

    return new EmployeeManagementEvent(EventStream.Name.ACTION,
        LEVEL_EVENT, detail, versionLabel(isV2));
  }

  private static final String TIME_TRACKING_EVENT = "Employee Management: Time Tracking: Toggle";

  public static EventStreamEvent forTimeTrackingToggle(boolean isOn, boolean isV2) {
    String detail = isOn ? EVENT_DETAIL_ON : EVENT_DETAIL_OFF;

    return new EmployeeManagementEvent(EventStream.Name.ACTION,
        TIME_TRACKING_EVENT, detail, versionLabel(isV2));
  }


  public static EventStreamEvent forPasscodeAccessToggle(EmployeeManagementSettings.PasscodeAccess access,
      boolean isV2) {
    String detail;

    // Any access value other than the two named ones maps to Complete. A null access throws
    // NullPointerException at the switch.
    switch (access) {
      case NO_PASSCODE:
        detail = EVENT_DETAIL_NONE;
        break;
      case PASSCODE_FOR_RESTRICTED_ACTIONS:
        detail = EVENT_DETAIL_RESTRICT_ACTIONS;
        break;
      default:
        detail = EVENT_DETAIL_COMPLETE;
        break;
    }

    return new EmployeeManagementEvent(EventStream.Name.ACTION,
        LEVEL_EVENT, detail, versionLabel(isV2));
  }

  private static final String EVENT_DETAIL_30_SECONDS = "Thirty Seconds";
  private static final String EVENT_DETAIL_1_MINUTE = "One Minute";
  private static final String EVENT_DETAIL_5_MINUTES = "Five Minutes";

  private static final String TIMEOUT_EVENT = "Employee Management: Timeout:";

  public static EventStreamEvent forTimeoutChange(PasscodeTimeout timeout, boolean isV2) {
    // The getClass() message argument is evaluated before the check runs, so a null timeout throws
    // NullPointerException instead of failing the check.
    Preconditions.checkState(timeout instanceof EmployeeManagementSettings.Timeout, "Unknown class value %s",
        timeout.getClass());
    EmployeeManagementSettings.Timeout employeeTimeout = (EmployeeManagementSettings.Timeout) timeout;
    String detail;
    // For example, TIME_1M maps to "One Minute" and NEVER maps to None. Any other Timeout constant
    // throws.
    switch (employeeTimeout) {
      case TIME_30S: detail = EVENT_DETAIL_30_SECONDS; break;
      case TIME_1M: detail = EVENT_DETAIL_1_MINUTE; break;
      case TIME_5M: detail = EVENT_DETAIL_5_MINUTES; break;
      case NEVER: detail = EVENT_DETAIL_NONE; break;
      default: throw new IllegalStateException("Unable to get timeout value.");
    }

    return new EmployeeManagementEvent(EventStream.Name.ACTION, TIMEOUT_EVENT, detail,
        versionLabel(isV2));
  }


  private static final String LOCK_AFTER_SALE_EVENT = "Employee Management: Lock After Sale: Toggle";

  public static EventStreamEvent forTransactionLockModeChange(boolean isOn, boolean isV2) {
    String detail = isOn ? EVENT_DETAIL_ON : EVENT_DETAIL_OFF;

    return new EmployeeManagementEvent(EventStream.Name.ACTION,
        LOCK_AFTER_SALE_EVENT, detail, versionLabel(isV2));
  }

  private static final String LOGIN_SOURCE_PASSCODE = "passcode";

  public static EventStreamEvent forPasscodeLogin(
      String version, String employeeRemoteId, String roleRemoteId) {
    // Login and logout events carry no detail text, and their version is not built by
    // versionLabel.
    return new EmployeeManagementEvent(EventStream.Name.ACTION,
        LOG_IN_EVENT, "", version, employeeRemoteId, roleRemoteId, LOGIN_SOURCE_PASSCODE);
  }

  public static EventStreamEvent forPasscodeLogout(
      String version, String employeeRemoteId, String roleRemoteId) {
    return new EmployeeManagementEvent(EventStream.Name.ACTION,
        LOG_OUT_EVENT, "", version, employeeRemoteId, roleRemoteId, LOGIN_SOURCE_PASSCODE);
  }

  /**
   * This differs from forPasscodeLogin only in its login source.
   */
  public static EventStreamEvent forEmailLogin(
      String version, String employeeRemoteId, String roleRemoteId) {
    return new EmployeeManagementEvent(EventStream.Name.ACTION,
        LOG_IN_EVENT, "", version, employeeRemoteId, roleRemoteId, LOGIN_SOURCE_EMAIL);
  }

  private static final String LOG_IN_EVENT = "Logging In Employee";
  private static final String LOG_OUT_EVENT = "Logging Out Employee";
  private static final String LOGIN_SOURCE_EMAIL = "email";

  private static String versionLabel(boolean isV2) {
    return isV2 ? VERSION_2 : VERSION_1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so an object of any other class is never equal.
    if (o == null || getClass() != o.getClass()) return false;
    EmployeeManagementEvent assertEvent = (EmployeeManagementEvent) o;
    // The stream name and event name are not compared, so two events with the same payload are
    // equal even when their names differ.
    return Objects.equals(detail, assertEvent.detail) &&
        Objects.equals(version, assertEvent.version) &&
        Objects.equals(employee_remote_id, assertEvent.employee_remote_id) &&
        Objects.equals(role_remote_id, assertEvent.role_remote_id) &&
        Objects.equals(login_source, assertEvent.login_source);
  }
}
