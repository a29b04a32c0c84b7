/*
 * Tracks which employee is signed in under passcode employee management, unlocks by passcode,
 * locks the screen on a timer, and falls back to a shared guest identity. Passcode checks try the
 * team passcode first, which maps to the guest employee. Only if that yields nothing are
 * individual employees matched, with each passcode check run on the computation scheduler and the
 * result delivered back on the main scheduler. The signed-in employee lives in
 * CurrentPasscodeEmployeeState, and an empty state is what "locked" means. One runnable is posted
 * on the main thread to attempt a lock after the configured timeout; user interaction reposts it,
 * and disableTimer holds it off until a chain of Completables finishes.
 */
package com.squareup.permissions;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.analytics.Analytics;
import com.squareup.permissions.EmployeeManagementModeDecider.Mode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.Features;
import com.squareup.thread.Computation;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.UserInteraction;
import com.squareup.util.Optional;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

import static com.squareup.permissions.CurrentPasscodeEmployeeState.GUEST_EMPLOYEE;
import static com.squareup.permissions.EmployeeManagementEvent.forPasscodeLogin;
import static com.squareup.permissions.EmployeeManagementEvent.forPasscodeLogout;
import static com.squareup.permissions.EmployeeManagementModeDecider.Mode.PASSCODE_EMPLOYEE_MANAGEMENT;
import static com.squareup.settings.server.EmployeeManagementSettings.PasscodeAccess.NO_PASSCODE;
import static com.squareup.settings.server.EmployeeManagementSettings.PasscodeAccess.PASSCODE_FOR_RESTRICTED_ACTIONS;
import static com.squareup.settings.server.Features.Feature.REQUIRE_EMPLOYEE_PASSCODE_TO_CANCEL_TRANSACTION;
import static com.squareup.settings.server.Features.Feature.USE_UPDATED_GUEST_ACCESS;
import static com.squareup.util.Preconditions.nonEmpty;
import static com.squareup.util.Preconditions.nonNull;
import static com.squareup.util.Strings.isBlank;
import static java.util.Collections.emptySet;
import static java.util.Collections.singleton;

/**
 * Handles {@link PasscodeEmployeeManagement} logic.
 */
public class RealPasscodeEmployeeManagement implements PasscodeEmployeeManagement, Scoped {
  /**
   * Delay before the screen is locked once the app has gone to the background.
   */
  private static final int LOCK_IN_BACKGROUND_AFTER_MS = 5 * 1000;

  /**
   * Emits true when a lock attempt forces the passcode screen and false after a successful unlock;
   * it is completed in onExitScope, after which later emissions are dropped by the subject.
   */
  private final PublishSubject<Boolean> publishLockAttempt = PublishSubject.create();
  /**
   * Emits when the user is sent back to the home screen instead of the passcode screen; true only
   * in the case that also signs the guest in over a previous employee.
   */
  private final PublishRelay<Boolean> publishEmployeeLogOut = PublishRelay.create();
  /**
   * Kept as one instance so that mainThread.cancel can find and remove exactly the runnable that
   * executeDelayed posted.
   */
  private final Runnable ATTEMPT_SCREEN_LOCK_RUNNABLE = this::attemptScreenLock;

  private final Employees employees;
  private final EmployeeManagementSettings settings;
  private final MainThread mainThread;
  private final AccountStatusSettings accountStatusSettings;
  private final RealPasscodesSettings passcodesSettings;
  private final EmployeeManagementModeDecider employeeManagementModeDecider;
  private final EmployeeCacheUpdater employeeCacheUpdater;
  private final Scheduler mainScheduler;
  private final Scheduler computationScheduler;
  private final Features features;
  private final CurrentPasscodeEmployeeState currentPasscodeEmployeeState;
  private final Analytics analytics;
  private final UserInteraction userInteraction;

  /**
   * Starts already disposed so that the dispose calls in disableTimer and onExitScope are harmless
   * before any timer has been disabled.
   */
  private Disposable disableTimerDisposable = Disposables.disposed();
  /**
   * Non-null while the lock timer is disabled; scheduleScreenLockAfterTime checks it, and it is
   * reset to null when the whole chain completes.
   */
  private Completable disableTimerUntil = null;

  /**
   * Takes the employee state as a parameter; the injected constructor below passes in a fresh
   * instance.
   */
  RealPasscodeEmployeeManagement(Employees employees,
      EmployeeManagementSettings settings,
      MainThread mainThread,
      AccountStatusSettings accountStatusSettings,
      RealPasscodesSettings passcodesSettings,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      EmployeeCacheUpdater employeeCacheUpdater,
      @Main Scheduler mainScheduler,
      @Computation Scheduler computationScheduler,
      Features features,
      CurrentPasscodeEmployeeState currentPasscodeEmployeeState,
      Analytics analytics,
      UserInteraction userInteraction) {
    this.employees = employees;
    this.settings = settings;
    this.mainThread = mainThread;
    this.accountStatusSettings = accountStatusSettings;
    this.passcodesSettings = passcodesSettings;
    this.employeeManagementModeDecider = employeeManagementModeDecider;
    this.employeeCacheUpdater = employeeCacheUpdater;
    this.mainScheduler = mainScheduler;
    this.computationScheduler = computationScheduler;
    this.features = features;
    this.currentPasscodeEmployeeState = currentPasscodeEmployeeState;
    this.analytics = analytics;
    this.userInteraction = userInteraction;
  }

  @Inject
  RealPasscodeEmployeeManagement(Employees employees,
      EmployeeManagementSettings settings,
      MainThread mainThread,
      AccountStatusSettings accountStatusSettings,
      RealPasscodesSettings passcodesSettings,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      EmployeeCacheUpdater employeeCacheUpdater,
      @Main Scheduler mainScheduler,
      @Computation Scheduler computationScheduler,
      Features features,
      Analytics analytics,
      UserInteraction userInteraction) {
    // Each injected instance owns its own new CurrentPasscodeEmployeeState, so the signed-in
    // employee is not shared with other instances.
    this(employees, settings, mainThread, accountStatusSettings, passcodesSettings,
        employeeManagementModeDecider, employeeCacheUpdater, mainScheduler, computationScheduler,
        features, new CurrentPasscodeEmployeeState(), analytics, userInteraction);
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Every subscription made here is disposed when the scope exits, so none outlives this
    // object's scope.
    MortarScopes.disposeOnExit(scope, settings.onEmployeeManagementSettingChanged()
        .subscribe(this::setEnabled));
    MortarScopes.disposeOnExit(scope, settings.onTimeTrackingSettingChanged()
        .subscribe(timeTrackingEnabled -> {
          // A time tracking change only refreshes the employee cache when the decider reports
          // timecard-only owner mode.
          if (employeeManagementModeDecider.isTimecardOnlyOwnerMode()) {
            employeeCacheUpdater.refresh();
          }
        }));
    MortarScopes.disposeOnExit(scope, userInteraction.getUserInteractions()
        .subscribe(__ -> onUserInteraction()));
    if (shouldAutoLoginAsGuest()) {
      // Clears any previous employee before setting the guest, so the guest starts from an empty
      // state.
      clearCurrentEmployee();
      setCurrentEmployeeGuest();
    }
  }

  @Override public void onExitScope() {
    // Completing the subject ends onLockAttempt subscribers; disposing also drops any pending
    // disableTimer chain.
    publishLockAttempt.onComplete();
    disableTimerDisposable.dispose();
  }

  @Override public Observable<Boolean> onLockAttempt() {
    return publishLockAttempt;
  }

  @Override public Observable<Boolean> onEmployeeLogOut() {
    return publishEmployeeLogOut;
  }

  @Override public Observable<Optional<Employee>> currentEmployee() {
    return currentPasscodeEmployeeState.currentEmployee();
  }

  @Override public Observable<Optional<String>> currentEmployeeToken() {
    return currentPasscodeEmployeeState.currentEmployee()
        .map(employee -> employee.map(Employee::token));
  }

  @Override public Observable<Unit> onCurrentEmployeeChanged() {
    return currentPasscodeEmployeeState.currentEmployee()
        .distinctUntilChanged()
        .map(__ -> Unit.INSTANCE)
        .observeOn(mainScheduler);
  }

  @Override public boolean isAllowed() {
    return this.employeeManagementModeDecider.isPasscodeEmployeeManagementModeAllowed();
  }

  @Override public boolean isEnabled() {
    return employeeManagementModeDecider.getMode() == PASSCODE_EMPLOYEE_MANAGEMENT;
  }

  @Override public boolean noPasscode() {
    // && binds tighter than ||, so this is true when the mode is off, or when the guest-access
    // flag is on and access is NO_PASSCODE.
    return !isEnabled() || features.isEnabled(USE_UPDATED_GUEST_ACCESS)
        && this.settings.getPasscodeAccess() == NO_PASSCODE;
  }

  @Override public boolean shouldAutoLoginAsGuest() {
    // Repeats the flag check made inside onlyRequireForRestrictedActions, so it has the same value
    // as that method.
    return features.isEnabled(USE_UPDATED_GUEST_ACCESS) && onlyRequireForRestrictedActions();
  }

  @Override public boolean onlyRequireForRestrictedActions() {
    return features.isEnabled(USE_UPDATED_GUEST_ACCESS)
        && this.settings.getPasscodeAccess() == PASSCODE_FOR_RESTRICTED_ACTIONS;
  }

  private void setEnabled(boolean enabled) {
    // Acts only when the setting differs from the current mode. When enabling, the mode is
    // upgraded first so that onUserInteraction sees it enabled and starts the lock timer. When
    // disabling, the timer is cancelled before the mode is downgraded.
    if (isEnabled() != enabled) {
      if (enabled) {
        employeeManagementModeDecider.upgradeModeFromOwnerToPasscodeEmployeeManagement();
        currentPasscodeEmployeeState.refreshCurrentEmployee();
        employeeCacheUpdater.refresh();
        onUserInteraction();
      } else {
        cancelTimer();
        employeeManagementModeDecider.downgradeModeFromPasscodeEmployeeManagementToOwner();
        currentPasscodeEmployeeState.clearCurrentEmployee();
      }
    }
  }

  @Override public boolean canShowEmployeeManagementSettingsSection() {
    return this.isAllowed() || settings.canUseTimecards();
  }

  @Deprecated
  @Override public boolean isTimeTrackingEnabled() {
    return settings.isTimecardEnabled();
  }

  @Override public boolean isCurrentEmployeeAGuest() {
    return this.currentPasscodeEmployeeState.isCurrentEmployeeGuest();
  }

  @Override public boolean isTransactionLockModeEnabled() {
    if (!isEnabled()) {
      return false;
    }
    // With team permissions the stored setting decides. Otherwise the setting also decides, except
    // when the flag is on and passcodes are only for restricted actions, which yields false.
    if (accountStatusSettings.getMerchantRegisterSettings().useTeamPermissions()) {
      return settings.isTransactionLockModeEnabled();
    }
    if (!features.isEnabled(USE_UPDATED_GUEST_ACCESS) || !onlyRequireForRestrictedActions()) {
      return settings.isTransactionLockModeEnabled();
    }
    return false;
  }

  @Override public Employee getCurrentEmployee() {
    // Returns null when the mode is off and throws when no one is signed in, so callers must check
    // isUnlocked first.
    if (!isEnabled()) {
      return null;
    }
    if (!isUnlocked()) {
      throw new IllegalStateException("Cannot get current employee token when locked.");
    }
    return currentPasscodeEmployeeState.getCurrentEmployee();
  }

  @Override public String getCurrentEmployeeToken() {
    if (!isEnabled()) {
      return null;
    }
    // The guest check comes before the lock check, so a signed-in guest gives null rather than a
    // guest token.
    if (isCurrentEmployeeAGuest()) {
      return null;
    }
    if (!isUnlocked()) {
      throw new IllegalStateException("Cannot get current employee token when locked.");
    }
    return currentPasscodeEmployeeState.getCurrentEmployee().token;
  }

  @Override public Maybe<Employee> maybeOneEmployeeByToken(String employeeToken) {
    return isEnabled() ? employees.maybeOneEmployeeByToken(employeeToken) : Maybe.empty();
  }

  @Override public boolean currentEmployeeHasPermission(Permission permission) {
    nonNull(permission, "permission");
    // CANCEL_BUYER_FLOW is granted to everyone unless the feature requiring a passcode for it is
    // on.
    if (permission == Permission.CANCEL_BUYER_FLOW && !features.isEnabled(REQUIRE_EMPLOYEE_PASSCODE_TO_CANCEL_TRANSACTION)) {
      return true;
    }
    if (isCurrentEmployeeAGuest()) {
      // A guest is judged by the merchant's team guest permission list, not by any permissions on
      // the guest employee object.
      return teamEmployeeHasAnyPermission(singleton(permission));
    } else if (currentPasscodeEmployeeState.getCurrentEmployee() == null) {
      return false;
    } else {
      return currentPasscodeEmployeeState.getCurrentEmployee().hasAnyPermission(singleton(permission));
    }
  }

  @Override public boolean isUnlocked() {
    // A guest also counts as unlocked, because only an empty state means locked.
    return this.currentPasscodeEmployeeState.getCurrentEmployee() != null;
  }

  @Override public Observable<Boolean> isPasscodeScreenShowing() {
    // startWith makes subscribers get a value at once. The map ignores the emitted employee and
    // reads live state, and distinctUntilChanged drops repeats.
    return currentEmployee().startWith(Optional.empty())
        .map(employee -> isEnabled() && !isUnlocked()).distinctUntilChanged();
  }

  @Override public boolean isRepeatedLogin() {
    return this.currentPasscodeEmployeeState.isRepeatedLogin();
  }

  @Override public void clearCurrentEmployee() {
    this.currentPasscodeEmployeeState.clearCurrentEmployee();
  }

  @Override public Maybe<Employee> unlock(String passcode) {
    // A normal unlock also checks the team passcode and emits false on the lock-attempt stream.
    return unlock(passcode, true, null, true);
  }

  @Override public Maybe<Employee> setCurrentUserToOwnerWithPasscode(String passcode) {
    return getOwnerEmployeeForPasscode(passcode)
        .doOnSuccess(currentPasscodeEmployeeState::setCurrentEmployee);
  }

  @Override public Maybe<Employee> setCurrentUserToUserWithPasscodeAndPermission(String passcode, Permission permission) {
    // Skips the team passcode and the lock-attempt emission, and matches only employees holding
    // the given permission.
    return unlock(passcode, false, permission, false);
  }

  private Maybe<Employee> unlock(String passcode, boolean lockAttempt, Permission permission, boolean shouldCheckForTeamPasscode) {
    // Must run on the main thread.
    AndroidMainThreadEnforcer.checkMainThread();

    // Stays empty when the team passcode is not checked, so switchIfEmpty goes straight to the
    // individual employee lookup.
    Maybe<Employee> teamEmployee = Maybe.empty();
    if (shouldCheckForTeamPasscode) {
      teamEmployee = getTeamEmployeeForPasscodeAndPermission(passcode,
          permission == null ? emptySet() : singleton(permission));
    }

    return teamEmployee
        .switchIfEmpty(getEmployee(passcode, permission))
        .doOnSuccess(employee -> {
          // The guest has no role of its own, so the team role token is logged for it.
          String roleToken = employee == CurrentPasscodeEmployeeState.GUEST_EMPLOYEE
              ? getTeamRoleToken() : employee.role_token();
          analytics.logEvent(forPasscodeLogin(getAnalyticsVersion(), employee.token(), roleToken));
          // When the mode is off, the state is cleared before the new employee is set.
          if (!isEnabled()) {
            this.currentPasscodeEmployeeState.clearCurrentEmployee();
          }
          this.currentPasscodeEmployeeState.setCurrentEmployee(employee);
          if (lockAttempt) {
            notifyListenersOfLockAttempt(false);
          }
        });
  }

  private Maybe<Employee> getEmployee(String passcode, Permission permission) {
    // A null permission matches any active employee. firstOrError takes the first emitted set and
    // errors if the stream completes without emitting one.
    Observable<Set<Employee>> allEmployees = permission != null
        ? employees.activeEmployeesWithAnyPermission(singleton(permission))
        : employees.activeEmployees();
    return allEmployees.firstOrError().flatMapMaybe(employeeForPasscode(passcode));
  }

  @Override public void unlockGuest() {
    // Logs the login with a null employee token and the team role token.
    analytics.logEvent(forPasscodeLogin(getAnalyticsVersion(), null, accountStatusSettings.getMerchantRegisterSettings().getTeamRoleToken()));
    setCurrentEmployeeGuest();
    if (features.isEnabled(USE_UPDATED_GUEST_ACCESS)) {
      // Under the guest-access flag a guest gets no lock timer, as shouldScheduleLockScreen also
      // shows, so any pending lock is cancelled.
      cancelTimer();
    }
    notifyListenersOfLockAttempt(false);
  }

  @Override public void setCurrentEmployee(Employee employee) {
    this.currentPasscodeEmployeeState.setCurrentEmployee(employee);
  }

  @Override public void setCurrentEmployeeGuest() {
    AndroidMainThreadEnforcer.checkMainThread();
    this.currentPasscodeEmployeeState.setCurrentEmployeeGuest();
  }

  @Override public Single<PasscodeResult> passcodeProvidesPermission(String passcode,
      Set<Permission> requiredPermission) {
    // Throws on an empty set. If nothing matches, the result wraps a null employee rather than
    // erroring.
    nonEmpty(requiredPermission, "permissions");

    return getTeamEmployeeForPasscodeAndPermission(passcode, requiredPermission)
        .switchIfEmpty(employees
            .activeEmployeesWithAnyPermission(requiredPermission)
            .firstOrError()
            .flatMapMaybe(employeeForPasscode(passcode))
        )
        .map(PasscodeResult::forPasscodeEmployeeManagement)
        .toSingle(PasscodeResult.forPasscodeEmployeeManagement(null));
  }

  private Maybe<Employee> getOwnerEmployeeForPasscode(String passcode) {
    return employees.getActiveOwnerEmployees()
        .flatMap(employeeForPasscode(passcode));
  }

  private Maybe<Employee> getTeamEmployeeForPasscodeAndPermission(String passcode,
      Set<Permission> requiredPermission) {
    // Reads only the first settings state. A passcode matches only when the team passcode is
    // enabled and equal to the input. An empty permission set skips the permission filter
    // entirely.
    return passcodesSettings.state()
        .firstElement()
        .filter(state -> passcodesSettings.isTeamPasscodeEnabled(state)
            && state.teamPasscode.equals(passcode))
        .map(state -> GUEST_EMPLOYEE)
        .filter(employee -> requiredPermission.isEmpty()
            || teamEmployeeHasAnyPermission(requiredPermission));
  }

  private boolean teamEmployeeHasAnyPermission(Set<Permission> requiredPermissions) {
    // Any-of check: required {A, B} with only B's permission string in the guest list returns
    // true. An empty set throws instead of returning false.
    nonEmpty(requiredPermissions, "permissions");

    List<String> guestPermissions = accountStatusSettings.getMerchantRegisterSettings()
        .getGuestPermissions();
    for (Permission p : requiredPermissions) {
      if (guestPermissions.contains(p.getPermissionString())) {
        return true;
      }
    }

    return false;
  }

  @Override public Single<PasscodeResult> checkIfOwnerPasscode(String passcode) {
    return getOwnerEmployeeForPasscode(passcode)
        .map(PasscodeResult::forPasscodeEmployeeManagement)
        .toSingle(PasscodeResult.EMPTY);
  }

  @Override public Single<PasscodeResult> checkIfAccountOwnerPasscode(String passcode) {
    return employees.getAccountOwnerEmployee()
        .doOnSubscribe(d -> {
          Mode mode = employeeManagementModeDecider.getMode();
          if (mode != PASSCODE_EMPLOYEE_MANAGEMENT) {
            throw new IllegalStateException("Not possible to check account owner passcode in mode "
                + mode.name());
          }
        })
        .filter(employee -> employee.hasPasscode(passcode))
        .map(PasscodeResult::forPasscodeEmployeeManagement)
        .toSingle(PasscodeResult.EMPTY);
  }

  @Override public Maybe<Employee> getEmployeeForTimeTracking(String passcode) {
    AndroidMainThreadEnforcer.checkMainThread();
    // Searches allEmployees() rather than the active-only lists used for unlocking.
    return employees.allEmployees().firstOrError().flatMapMaybe(employeeForPasscode(passcode));
  }

  @Override public void updateEmployeeTimecardId(Employee employee, String timecardId, String timecardData) {
    // Fire and forget; the result of the update is not observed here.
    employees.setTimecardId(employee, timecardId, timecardData).subscribe();
    // A null timecard id also clears the state's last employee.
    if (timecardId == null) {
      currentPasscodeEmployeeState.clearLastEmployee();
    }
  }

  @Override public void onAppPause() {
    AndroidMainThreadEnforcer.checkMainThread();
    if (!shouldScheduleLockScreen()) {
      return;
    }
    // When the timeout setting does not lock on background, nothing is posted and any timer
    // already posted is left in place.
    if (settings.getTimeout().shouldLockOnAppBackgrounded()) {
      scheduleScreenLockAfterTime(LOCK_IN_BACKGROUND_AFTER_MS);
    }
  }

  @Override public void onAppResume() {
    AndroidMainThreadEnforcer.checkMainThread();
    if (!shouldScheduleLockScreen()) {
      return;
    }
    // Resume restarts the full configured timeout instead of keeping the background delay.
    scheduleScreenLockAfterUserInteraction();
  }

  @Override public void onUserInteraction() {
    // Each interaction cancels the pending lock and posts it again, so the lock fires only after
    // an idle period.
    if (!shouldScheduleLockScreen()) {
      return;
    }
    scheduleScreenLockAfterUserInteraction();
  }

  @Override public void attemptScreenLock() {
    attemptScreenLock(true);
  }

  @Override public void attemptScreenLock(boolean requirePasscode) {
    // Tokens are read before the switch because the guest branches replace the current employee.
    // userToken is null when locked, and also for a guest or when the mode is off.
    String userToken = isUnlocked() ? getCurrentEmployeeToken() : null;
    String roleToken = null;
    if (currentPasscodeEmployeeState.getCurrentEmployee() != null) {
      roleToken = isCurrentEmployeeAGuest() ?
          getTeamRoleToken() :
          currentPasscodeEmployeeState.getCurrentEmployee().roleToken;
    }
    switch (getAttemptScreenLockAction(requirePasscode)) {
      case SHOW_HOME_SCREEN:
        // Swap the home screen out for a new one
        publishEmployeeLogOut.accept(false);
        break;
      case SHOW_PASSCODE_SCREEN:
        // true on the lock-attempt stream marks a forced logout.
        analytics.logEvent(forPasscodeLogout(getAnalyticsVersion(), userToken, roleToken));
        notifyListenersOfLockAttempt(true);
        break;
      case LOG_IN_GUEST_AND_SHOW_HOME_SCREEN_NO_HUD:
        // No logout event is logged here, since this branch is reached only when no one or only
        // the guest was signed in.
        setCurrentEmployeeGuest();
        analytics.logEvent(forPasscodeLogin(getAnalyticsVersion(), null, getTeamRoleToken()));
        publishEmployeeLogOut.accept(false);
        break;
      case LOG_IN_GUEST_AND_SHOW_HOME_SCREEN_WITH_HUD:
        // Order matters: log the logout with the old tokens, clear, set the guest, log the guest
        // login, then publish true.
        analytics.logEvent(forPasscodeLogout(getAnalyticsVersion(), userToken, roleToken));
        clearCurrentEmployee();
        setCurrentEmployeeGuest();
        analytics.logEvent(forPasscodeLogin(getAnalyticsVersion(), null, getTeamRoleToken()));
        publishEmployeeLogOut.accept(true);
        break;

    }
  }

  private enum ATTEMPT_SCREEN_LOCK_ACTION {
    SHOW_HOME_SCREEN,
    SHOW_PASSCODE_SCREEN,
    LOG_IN_GUEST_AND_SHOW_HOME_SCREEN_NO_HUD,
    LOG_IN_GUEST_AND_SHOW_HOME_SCREEN_WITH_HUD
  }

  /**
   * Example trace: restricted-actions mode with a non-guest signed in, team permissions on, team
   * passcode enabled and requirePasscodeAfterLogout false gives WITH_HUD. With
   * requirePasscodeAfterLogout true it falls through to SHOW_PASSCODE_SCREEN.
   */
  private ATTEMPT_SCREEN_LOCK_ACTION getAttemptScreenLockAction(boolean requirePasscode) {
    if(noPasscode()) {
      return ATTEMPT_SCREEN_LOCK_ACTION.SHOW_HOME_SCREEN;
    }

    if (onlyRequireForRestrictedActions()) {
      if(!isUnlocked() || isCurrentEmployeeAGuest()) {
        return requirePasscode
            ? ATTEMPT_SCREEN_LOCK_ACTION.SHOW_PASSCODE_SCREEN
            : ATTEMPT_SCREEN_LOCK_ACTION.LOG_IN_GUEST_AND_SHOW_HOME_SCREEN_NO_HUD;
      } else { // a non-guest employee is logged in
        PasscodesSettings.State passcodeControlState = passcodesSettings.getLatestState();
        // Without team permissions, a signed-in employee is always swapped for the guest; with
        // them, that happens only when the team passcode is enabled and no passcode is required
        // after logout.
        if (!accountStatusSettings.getMerchantRegisterSettings().useTeamPermissions()
            || (passcodesSettings.isTeamPasscodeEnabled(passcodeControlState)
            && !passcodeControlState.requirePasscodeAfterLogout)) {
          return ATTEMPT_SCREEN_LOCK_ACTION.LOG_IN_GUEST_AND_SHOW_HOME_SCREEN_WITH_HUD;
        }
      }
    }

    return ATTEMPT_SCREEN_LOCK_ACTION.SHOW_PASSCODE_SCREEN;
  }

  @Override public boolean isCurrentEmployeeNotClockedIn() {
    // The short-circuit guarantees getCurrentEmployee has already returned a non-null employee
    // here, so reading timecardId is safe.
    return canCurrentEmployeeUseTimecards() && isBlank(getCurrentEmployee().timecardId);
  }

  @Override public boolean canCurrentEmployeeUseTimecards() {
    // Checks isUnlocked first so that getCurrentEmployee cannot throw. The null check covers the
    // mode being off.
    if (!settings.isTimecardEnabled() || !isUnlocked() || isCurrentEmployeeAGuest()) {
      return false;
    }
    Employee curEmp = getCurrentEmployee();
    return curEmp != null && curEmp.canTrackTime;
  }

  @Override public void disableTimer(Completable disableItUntil) {
    // Cancels any pending lock and drops the previous subscription, since the chain below is
    // resubscribed as a whole.
    cancelTimer();
    disableTimerDisposable.dispose();
    if (this.disableTimerUntil == null) {
      Timber.d("disable passcode timer");
      this.disableTimerUntil = disableItUntil;
    } else {
      Timber.d("re-disable passcode timer");
      // Appends with andThen, so disable(A) followed by disable(B) keeps the timer off until A and
      // then B have both completed.
      this.disableTimerUntil = this.disableTimerUntil.andThen(disableItUntil);
    }

    disableTimerDisposable = this.disableTimerUntil.subscribe(() -> {
      Timber.d("enable passcode timer");
      // Clears the field before rescheduling, or the check in scheduleScreenLockAfterTime would
      // still see the timer as disabled.
      this.disableTimerUntil = null;
      scheduleScreenLockAfterUserInteraction();
    });
  }

  @Override public boolean isOwnerLoggedIn() {
    if (!isUnlocked()) {
      return false;
    }
    Employee curEmp = getCurrentEmployee();
    return curEmp != null && curEmp.isOwner;
  }

  @Override public boolean isAccountOwnerLoggedIn() {
    if (!isUnlocked()) {
      return false;
    }
    Employee curEmp = getCurrentEmployee();
    return curEmp != null && curEmp.isAccountOwner;
  }

  private void cancelTimer() {
    // Must run on the main thread.
    AndroidMainThreadEnforcer.checkMainThread();
    mainThread.cancel(ATTEMPT_SCREEN_LOCK_RUNNABLE);
  }

  private void scheduleScreenLockAfterUserInteraction() {
    scheduleScreenLockAfterTime(settings.getTimeout().timeoutInMs());
  }

  private void scheduleScreenLockAfterTime(int millis) {
    // Cancelling first keeps at most one lock runnable pending.
    cancelTimer();
    if (disableTimerUntil != null) {
      // While disabled, NEVER's timeout is used; with a non-positive value nothing is posted.
      millis = EmployeeManagementSettings.Timeout.NEVER.timeoutInMs();
    }
    if (millis > 0) {
      mainThread.executeDelayed(ATTEMPT_SCREEN_LOCK_RUNNABLE, millis);
    }
  }

  private void notifyListenersOfLockAttempt(boolean forcedLogout) {
    AndroidMainThreadEnforcer.checkMainThread();
    // Must run on the main thread; after onExitScope completes the subject, emissions are ignored.
    publishLockAttempt.onNext(forcedLogout);
  }

  private Function<Set<Employee>, Maybe<Employee>> employeeForPasscode(String passcode) {
    // Each employee's passcode check runs on the computation scheduler. Because flatMapMaybe
    // merges, firstElement takes the first match to finish, not the first in set order. An empty
    // set gives an empty Maybe, delivered on the main scheduler.
    return employees -> Observable.fromIterable(employees)
        .flatMapMaybe(employee -> Single.just(employee)
            .observeOn(computationScheduler)
            .filter(e -> e.hasPasscode(passcode)))
        .firstElement()
        .observeOn(mainScheduler);
  }

  private boolean shouldScheduleLockScreen() {
    if (features.isEnabled(USE_UPDATED_GUEST_ACCESS)) {
      // Under the guest-access flag, a signed-in guest gets no lock timer.
      return isEnabled() && !isCurrentEmployeeAGuest();
    }
    return isEnabled();
  }

  private String getTeamRoleToken() {
    return accountStatusSettings.getMerchantRegisterSettings().getTeamRoleToken();
  }

  private String getAnalyticsVersion() {
    // v1 when the flag is off, v2 with the flag but without team permissions, v3 with both.
    if (!features.isEnabled(USE_UPDATED_GUEST_ACCESS)) {
      return "v1";
    }
    if (!accountStatusSettings.getMerchantRegisterSettings().useTeamPermissions()) {
      return "v2";
    }
    return "v3";
  }
}
