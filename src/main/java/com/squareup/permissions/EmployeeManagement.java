package com.squareup.permissions;

import com.squareup.util.Optional;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Set;

/**
 * Frontend interface to employee management.
 *
 * Provides methods for:
 * <ul>
 * <li>getting the current logged in employee</li>
 * <li>checking if an employee has a permission</li>
 * <li>retrieving the locally saved employee info.</li>
 * </ul>
 */
public interface EmployeeManagement {

  /**
   * True if employee management is enabled, false otherwise.
   */
  boolean isEldmEnabled();

  /**
   * @return true when the merchant is on the free tier.
   */
  boolean onFreeTier();

  /**
   * Emits the currently logged in employee.
   */
  Observable<Optional<Employee>> currentEmployee();

  Employee getCurrentEmployee();

  /**
   * CreatorDetailsHelper treats a null result as an unknown token and falls back to
   * getCurrentEmployeeInfo().
   */
  @Deprecated
  Employee getEmployeeByToken(String employeeToken);

  /**
   * CreatorDetailsHelper reads employeeToken from the result without a null check. A missing
   * employee shows up as a null token.
   */
  EmployeeInfo getCurrentEmployeeInfo();

  String getCurrentEmployeeToken();

  boolean hasPermission(Permission permission);

  /**
   * @return true if at least one passed permission returns true from
   * {@link #hasPermission}
   */
  boolean hasAnyPermission(Set<Permission> permissions);

  /**
   * Whether the feature guarded by the given permission should be displayed.
   */
  boolean shouldDisplayFeature(Permission permission);

  /**
   * Retrieve an employee proto by its token.
   */
  Maybe<com.squareup.protos.client.Employee> oneEmployeeProtoByToken(String token);

  /**
   * Return true if at any point during employee management
   * the employee should be prompted for a passcode.
   */
  boolean arePasscodesEnabled();

  /**
   * Return true if the employee can be forced to re-enter a passcode.
   */
  boolean canForcePasscodeReentry();

  /**
   * Return true if the employee should be asked for a passcode.
   */
  boolean shouldAskForPasscode();

  /**
   * Return true if the user should see a clock in/clock out button.
   */
  boolean shouldShowClockInButton();

  /**
   * Check a passcode against the given required permissions.
   *
   * @param passcode the passcode to check.
   * @param requiredPermissions permissions required by the originating user
   * @return PasscodeResult describing this operation result.
   */
  Single<PasscodeEmployeeManagement.PasscodeResult> checkPermissionForPasscode(
      String passcode,
      Set<Permission> requiredPermissions);

  /**
   * Return true if passcode entry is currently locked.
   */
  boolean isPasscodeLocked();

}
