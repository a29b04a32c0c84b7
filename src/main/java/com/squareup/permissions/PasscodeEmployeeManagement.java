/*
 * Declares the contract for passcode-protected employee sessions on a shared device: triggering
 * and tracking the lock screen, holding the current employee (as streams, with deprecated
 * synchronous getters beside them), checking passcodes against owners, account owners and
 * permission sets, and receiving app lifecycle and user-interaction hooks. Passcode lookups return
 * RxJava Maybe or Single types, and the Single checks report their outcome through the nested
 * PasscodeResult.
 */
package com.squareup.permissions;

import com.squareup.util.Optional;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Set;

import kotlin.Unit;

public interface PasscodeEmployeeManagement {

  /**
   * Immutable outcome of a passcode check. The constructor is private and is called only by EMPTY
   * and the factory below, so didAuthorize is true exactly when employee is non-null.
   */
  class PasscodeResult {
    /**
     * Shared result for a failed check: not authorized and no employee.
     */
    public static final PasscodeResult EMPTY = new PasscodeResult(false, null);
    final boolean didAuthorize;
    public final Employee employee;

    private PasscodeResult(boolean didAuthorize, Employee employee) {
      this.didAuthorize = didAuthorize;
      this.employee = employee;
    }

    /**
     * Maps a lookup to a result: null gives the shared EMPTY instance, while any employee gives a
     * new result with didAuthorize set to true.
     */
    static PasscodeResult forPasscodeEmployeeManagement(Employee employee) {
      if (employee == null) {
        return EMPTY;
      }

      return new PasscodeResult(true, employee);
    }
  }

  /**
   * Sends the locking signal if the app needs to show the lock screen.
   */
  void attemptScreenLock();

  /**
   * Sends the locking signal if the app needs to show the lock screen.
   */
  void attemptScreenLock(boolean wasTimeout);

  void disableTimer(Completable completable);

  Observable<Optional<String>> currentEmployeeToken();

  /**
   * @deprecated Please use {@link #currentEmployeeToken()}.
   */
  @SuppressWarnings("DeprecatedIsStillUsed")
  @Deprecated
  String getCurrentEmployeeToken();

  Observable<Optional<Employee>> currentEmployee();

  /**
   * @deprecated Please use {@link #currentEmployee()}.
   */
  @SuppressWarnings("DeprecatedIsStillUsed")
  @Deprecated
  Employee getCurrentEmployee();

  boolean currentEmployeeHasPermission(Permission permission);

  @SuppressWarnings("DeprecatedIsStillUsed")
  @Deprecated
  boolean isTimeTrackingEnabled();

  boolean canCurrentEmployeeUseTimecards();

  boolean isCurrentEmployeeNotClockedIn();

  @SuppressWarnings("DeprecatedIsStillUsed")
  @Deprecated
  void updateEmployeeTimecardId(Employee employee, String previousTimecardId, String timecardId);

  void setCurrentEmployee(Employee newEmployee);

  void setCurrentEmployeeGuest();

  /**
   * Clears the current employee.
   */
  void clearCurrentEmployee();

  boolean isCurrentEmployeeAGuest();

  /**
   * Whether the user has unlocked the lock screen.
   */
  boolean isUnlocked();

  boolean isAllowed();

  boolean isEnabled();

  boolean onlyRequireForRestrictedActions();

  boolean noPasscode();

  boolean shouldAutoLoginAsGuest();

  Maybe<Employee> getEmployeeForTimeTracking(String passcode);

  Maybe<Employee> setCurrentUserToOwnerWithPasscode(String passcode);

  Maybe<Employee> setCurrentUserToUserWithPasscodeAndPermission(String passcode, Permission permission);

  Maybe<Employee> unlock(String passcode);

  /**
   * Unlocks the lock screen with the team passcode: the current employee becomes the guest.
   */
  void unlockGuest();

  Maybe<Employee> maybeOneEmployeeByToken(String token);

  /**
   * Emits Kotlin's Unit, so each item is only a signal and carries no employee data.
   */
  Observable<Unit> onCurrentEmployeeChanged();

  Single<PasscodeResult> checkIfOwnerPasscode(String passcode);

  Single<PasscodeResult> checkIfAccountOwnerPasscode(String passcode);

  void onUserInteraction();

  void onAppPause();

  void onAppResume();

  Observable<Boolean> onLockAttempt();

  Observable<Boolean> onEmployeeLogOut();

  Observable<Boolean> isPasscodeScreenShowing();

  /**
   * Takes a whole Set of permissions, unlike setCurrentUserToUserWithPasscodeAndPermission, which
   * takes one, and answers with a PasscodeResult instead of a Maybe.
   */
  Single<PasscodeResult> passcodeProvidesPermission(String passcode, Set<Permission> permissions);

  boolean isRepeatedLogin();

  boolean isOwnerLoggedIn();

  boolean isAccountOwnerLoggedIn();

  boolean canShowEmployeeManagementSettingsSection();

  boolean isTransactionLockModeEnabled();
}
