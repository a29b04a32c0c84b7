/*
 * Answers employee and permission questions for the current session. Each method first asks
 * EmployeeManagementModeDecider for the active mode, then routes to one of three sources:
 * PasscodeEmployeeManagement in passcode mode, the employees entity inside AccountStatusSettings
 * in employee-login mode, or a fixed answer in owner mode. The mode is read afresh on every call,
 * so a transition takes effect on the next query with no cached state here. Switching on a null
 * mode throws NullPointerException, so the decider must have run updateMode before most of these
 * methods are called.
 */
package com.squareup.permissions;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.util.Optional;
import com.squareup.util.Res;
import com.squareup.util.rx2.Rx2BlockingSupport;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Set;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

import static com.squareup.permissions.EmployeeManagementModeDecider.Mode.EMPLOYEE_LOGIN;
import static com.squareup.permissions.EmployeeManagementModeDecider.Mode.OWNER;
import static com.squareup.permissions.EmployeeManagementModeDecider.Mode.PASSCODE_EMPLOYEE_MANAGEMENT;
import static com.squareup.permissions.Permission.CANCEL_BUYER_FLOW;
import static com.squareup.permissions.Permission.SETTINGS;
import static java.util.Collections.singleton;

public class RealEmployeeManagement implements EmployeeManagement, Scoped {

  private final AccountStatusSettings accountStatusSettings;
  private final PasscodeEmployeeManagement passcodeEmployeeManagement;
  private final EmployeeManagementModeDecider employeeManagementModeDecider;
  private final EmployeeManagementSettings employeeManagementSettings;
  private final Res res;
  private final Analytics analytics;

  @Inject
  public RealEmployeeManagement(AccountStatusSettings accountStatusSettings,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      EmployeeManagementSettings employeeManagementSettings,
      Res res,
      Analytics analytics) {
    this.accountStatusSettings = accountStatusSettings;
    this.passcodeEmployeeManagement = passcodeEmployeeManagement;
    this.employeeManagementModeDecider = employeeManagementModeDecider;
    this.employeeManagementSettings = employeeManagementSettings;
    this.res = res;
    this.analytics = analytics;
  }

  /**
   * Logs only in employee-login mode, tagging the event "v2" when team permissions are off and
   * "v3" when they are on. It dereferences the current employee, which in this mode is rebuilt
   * from the settings' employees entity.
   */
  @Override public void onEnterScope(MortarScope scope) {
    if (employeeManagementModeDecider.getMode() == EMPLOYEE_LOGIN) {
      final String planVersion =
          !accountStatusSettings.getMerchantRegisterSettings().useTeamPermissions() ? "v2" : "v3";

      final Employee currentEmployee = getCurrentEmployee();
      analytics.logEvent(
          EmployeeManagementEvent.forEmailLogin(planVersion, currentEmployee.token, currentEmployee.roleToken));
    }
  }

  /**
   * Owner mode has no employee and gives null. In employee-login mode the token comes straight
   * from settings rather than from the Employee that getCurrentEmployee builds.
   */
  @Override public String getCurrentEmployeeToken() {
    switch (employeeManagementModeDecider.getMode()) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
        return passcodeEmployeeManagement.getCurrentEmployeeToken();
      case EMPLOYEE_LOGIN:
        return accountStatusSettings.getEmployeeSettings().getEmployeeToken();
      default:
        return null;
    }
  }

  @Override public EmployeeInfo getCurrentEmployeeInfo() {
    Employee employee = getCurrentEmployee();
    // A null employee, as in owner mode, maps to EmployeeInfo.EMPTY, so this method never returns
    // null itself.
    return employee != null ? EmployeeInfo.createEmployeeInfo(employee) : EmployeeInfo.EMPTY;
  }

  @Override public Employee getCurrentEmployee() {
    switch (employeeManagementModeDecider.getMode()) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
        return passcodeEmployeeManagement.getCurrentEmployee();
      case EMPLOYEE_LOGIN:
        return getEmployeeForEmployeeLogin(accountStatusSettings);
      default:
        return null;
    }
  }

  /**
   * Stream form of getCurrentEmployee. In employee-login mode, each settings emission is mapped by
   * rebuilding the Employee from the current settings, ignoring the emitted value. Owner mode
   * emits a single empty Optional and completes.
   */
  @Override public Observable<Optional<Employee>> currentEmployee() {
    switch (employeeManagementModeDecider.getMode()) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
        return passcodeEmployeeManagement.currentEmployee();
      case EMPLOYEE_LOGIN:
        return accountStatusSettings.settingsAvailableRx2()
            .map(settings -> Optional.of(getEmployeeForEmployeeLogin(accountStatusSettings)));
      default:
        return Observable.just(Optional.empty());
    }
  }

  /**
   * Only passcode mode allows forcing re-entry. A mode outside the three listed throws rather than
   * defaulting to false.
   */
  @Override public boolean canForcePasscodeReentry() {
    EmployeeManagementModeDecider.Mode mode = employeeManagementModeDecider.getMode();
    switch (mode) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
        return true;
      case EMPLOYEE_LOGIN:
      case OWNER:
        return false;
      default:
        throw new IllegalStateException("Unexpected EmployeeManagementMode: " + mode);
    }
  }

  /**
   * True for both employee-based modes. Owner mode and any other value give false without
   * throwing, unlike the neighbouring methods.
   */
  @Override public boolean isEldmEnabled() {
    switch (employeeManagementModeDecider.getMode()) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
      case EMPLOYEE_LOGIN:
        return true;
      default:
        return false;
    }
  }

  @Override public boolean arePasscodesEnabled() {
    // Delegates without checking the mode, so it reports the passcode component's own flag even in
    // owner or employee-login mode.
    return passcodeEmployeeManagement.isEnabled();
  }

  /**
   * Looks the employee up through the passcode component in every mode and converts a hit to a
   * client proto via EmployeeInfo and res. An empty Maybe stays empty.
   */
  @Override public Maybe<com.squareup.protos.client.Employee> oneEmployeeProtoByToken(
      String token) {
    return passcodeEmployeeManagement.maybeOneEmployeeByToken(token)
        .map(employee -> EmployeeInfo.createEmployeeInfo(employee).createEmployeeProto(res));
  }

  /**
   * Turns the asynchronous lookup into a direct return. A match is wrapped in Optional, no match
   * becomes Optional.empty() through toSingle, the blocking helper also falls back to empty, and
   * getValueOrNull turns empty into null.
   */
  @Override @Deprecated public Employee getEmployeeByToken(String token) {
    return Rx2BlockingSupport.getValueOrDefault(
        passcodeEmployeeManagement.maybeOneEmployeeByToken(token).map(Optional::of)
            .toSingle(Optional.empty()).toObservable(), Optional.empty()).getValueOrNull();
  }

  /**
   * Single-permission case of hasAnyPermission, so the same mode rules and exceptions apply.
   */
  @Override public boolean hasPermission(Permission permission) {
    return hasAnyPermission(singleton(permission));
  }

  /**
   * Owner mode grants everything. An empty set yields true in owner mode but false in both
   * employee modes. For example, in employee-login mode the set does not contain CANCEL_BUYER_FLOW
   * and the loop has nothing to match.
   */
  @Override public boolean hasAnyPermission(Set<Permission> permissions) {
    EmployeeManagementModeDecider.Mode mode = employeeManagementModeDecider.getMode();
    switch (mode) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
        return hasAnyPermissionForPasscodeEmployeeManagement(permissions);
      case EMPLOYEE_LOGIN:
        return hasAnyPermissionForEmployeeLogin(permissions);
      case OWNER:
        return true;
      default:
        throw new IllegalStateException("Unknown mode for permissions check: " + mode.name());
    }
  }

  /**
   * Stops at the first permission the current passcode employee holds. For a set {A, B} where only
   * B is held, the result is true once B is reached.
   */
  private boolean hasAnyPermissionForPasscodeEmployeeManagement(Set<Permission> permissions) {
    for (Permission permission : permissions) {
      if (passcodeEmployeeManagement.currentEmployeeHasPermission(permission)) {
        return true;
      }
    }
    return false;
  }

  private boolean hasAnyPermissionForEmployeeLogin(Set<Permission> permissions) {
    // A logged-in employee may always cancel the buyer flow, even when the entity lacks that
    // permission, as long as the requested set includes it.
    if (permissions.contains(CANCEL_BUYER_FLOW)) return true;

    for (Permission permission : permissions) {
      if (doesMobileEmployeeHavePermission(permission)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Matches the permission's mobile string against the entity's permissions collection. This mode
   * relies on the entity being present in settings.
   */
  private boolean doesMobileEmployeeHavePermission(Permission permission) {
    return accountStatusSettings.getEmployeeSettings()
        .getEmployeesEntity().permissions.contains(permission.getMobilePermissionString());
  }

  private Employee getEmployeeForEmployeeLogin(AccountStatusSettings accountStatusSettings) {
    return Employee.fromEmployeesEntity(accountStatusSettings.getEmployeeSettings().getEmployeesEntity());
  }

  /**
   * Uses the same mode table as canForcePasscodeReentry: only passcode mode asks for a passcode.
   */
  @Override public boolean shouldAskForPasscode() {
    EmployeeManagementModeDecider.Mode mode = employeeManagementModeDecider.getMode();
    switch (mode) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
        return true;
      case EMPLOYEE_LOGIN:
      case OWNER:
        return false;
      default:
        throw new IllegalStateException(
            "Unable to check passcode enabled status for mode " + mode.name());
    }
  }

  /**
   * Meaningful only in passcode mode. In the other two modes this throws synchronously instead of
   * returning an error Single, so callers check shouldAskForPasscode first.
   */
  @Override
  public Single<PasscodeEmployeeManagement.PasscodeResult> checkPermissionForPasscode(String passcode, Set<Permission> permissions) {
    EmployeeManagementModeDecider.Mode mode = employeeManagementModeDecider.getMode();
    switch (mode) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
        return passcodeEmployeeManagement.passcodeProvidesPermission(passcode, permissions);
      case EMPLOYEE_LOGIN:
      case OWNER:
        throw new IllegalStateException(
            "Impossible to check passcode in mode " + mode.name());
      default:
        throw new IllegalStateException(
            "Unknown mode for permissions check: " + mode.name());
    }
  }

  @Override public boolean shouldDisplayFeature(Permission permission) {
    // SETTINGS is shown in every mode. It is checked before the mode is read, so it never reaches
    // the switch.
    if (permission.equals(SETTINGS)) return true;

    EmployeeManagementModeDecider.Mode mode = employeeManagementModeDecider.getMode();
    switch (mode) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
      case OWNER:
        return true;
      case EMPLOYEE_LOGIN:
        // Employee-login visibility uses the same entity check as hasPermission, but without the
        // CANCEL_BUYER_FLOW exception.
        return doesMobileEmployeeHavePermission(permission);
      default:
        throw new IllegalStateException(
            "Unknown mode for permissions check: " + mode.name());
    }
  }

  @Override public boolean shouldShowClockInButton() {
    final EmployeeManagementModeDecider.Mode mode = employeeManagementModeDecider.getMode();
    // Passcode mode never shows the button here. The other two modes show it only when timecards
    // are enabled, and a null mode gives false.
    return (mode == EMPLOYEE_LOGIN || mode == OWNER)
        && employeeManagementSettings.isTimecardEnabled();
  }

  @Override public boolean isPasscodeLocked() {
    // Only passcode mode can be locked. Other modes report unlocked without consulting the
    // passcode component.
    return employeeManagementModeDecider.getMode() == PASSCODE_EMPLOYEE_MANAGEMENT
        && !passcodeEmployeeManagement.isUnlocked();
  }

  @Override public boolean onFreeTier() {
    // Accounts without team permissions are never on the free tier. With team permissions, free
    // tier means no active employee-management subscription.
    if (!accountStatusSettings.getMerchantRegisterSettings().useTeamPermissions()) return false;
    return !accountStatusSettings.getSubscriptions().hasActiveEmployeeManagementSubscription();
  }

  @Override public void onExitScope() {
  }
}
