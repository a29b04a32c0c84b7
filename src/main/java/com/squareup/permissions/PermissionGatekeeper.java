package com.squareup.permissions;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.Analytics;
import com.squareup.settings.server.Features;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import static com.squareup.permissions.EmployeeManagementModeDecider.Mode.PASSCODE_EMPLOYEE_MANAGEMENT;

/**
 * Runs an action once the current employee may take it. When the current employee lacks the
 * permission, the request is held and {@link #shouldBeShowingPermissionDeniedScreen()} turns true:
 * PermissionDeniedScreen then asks for a passcode of an employee who holds it (or only tells that
 * access is denied where no passcode can be asked), and ends the request through
 * {@link #attemptPasscode} and {@link #dismiss}. One request is held at a time: a new one fails
 * the one before.
 */
public class PermissionGatekeeper {

  /**
   * What to run once access is granted, or refused. {@link #getAuthorizedEmployeeToken()} is the
   * token of the employee who granted it, set before {@link #success()} runs.
   */
  public abstract static class When {
    private String authorizedEmployeeToken;

    public abstract void success();

    public void failure() {
    }

    public String getAuthorizedEmployeeToken() {
      return authorizedEmployeeToken;
    }
  }

  private static final class Request {
    final Set<Permission> permissions;
    final When callback;
    String authorizedEmployeeToken;

    Request(Set<Permission> permissions, When callback) {
      this.permissions = permissions;
      this.callback = callback;
    }
  }

  private final Analytics analytics;
  private final EmployeeManagement employeeManagement;
  private final PasscodeEmployeeManagement passcodeEmployeeManagement;
  private final Features features;
  private final EmployeeManagementModeDecider employeeManagementModeDecider;
  private final EmployeeCacheUpdater cacheUpdater;
  private final PasscodesSettings passcodesSettings;

  private final BehaviorRelay<Boolean> showingPermissionDeniedScreen =
      BehaviorRelay.createDefault(false);
  private Request pending;

  @Inject public PermissionGatekeeper(Analytics analytics, EmployeeManagement employeeManagement,
      PasscodeEmployeeManagement passcodeEmployeeManagement, Features features,
      EmployeeManagementModeDecider employeeManagementModeDecider,
      EmployeeCacheUpdater cacheUpdater, PasscodesSettings passcodesSettings) {
    this.analytics = analytics;
    this.employeeManagement = employeeManagement;
    this.passcodeEmployeeManagement = passcodeEmployeeManagement;
    this.features = features;
    this.employeeManagementModeDecider = employeeManagementModeDecider;
    this.cacheUpdater = cacheUpdater;
    this.passcodesSettings = passcodesSettings;
  }

  public boolean hasPermission(Permission permission) {
    return employeeManagement.hasPermission(permission);
  }

  public boolean hasAnyPermission(Set<Permission> permissions) {
    return employeeManagement.hasAnyPermission(permissions);
  }

  /** Runs {@code when} at once if the current employee holds {@code permission}, else asks. */
  public void runWhenAccessGranted(Permission permission, When when) {
    runWhenAnyAccessGranted(Collections.singleton(permission), when);
  }

  /** Runs {@code when} at once if the current employee holds one of {@code permissions}. */
  public void runWhenAnyAccessGranted(Set<Permission> permissions, When when) {
    if (employeeManagement.hasAnyPermission(permissions)) {
      grant(when, employeeManagement.getCurrentEmployeeToken());
    } else {
      ask(permissions, when);
    }
  }

  /**
   * Like {@link #runWhenAccessGranted}, but the permission must be held by a named employee: a
   * device signed in with the team passcode (the guest) is asked for an employee's passcode even
   * when the team's permissions would cover it, so the action is tied to the one who took it.
   */
  public void runWhenAccessExplicitlyGranted(Permission permission, When when) {
    boolean guest = employeeManagementModeDecider.getMode() == PASSCODE_EMPLOYEE_MANAGEMENT
        && passcodeEmployeeManagement.isCurrentEmployeeAGuest();
    if (!guest && employeeManagement.hasPermission(permission)) {
      grant(when, employeeManagement.getCurrentEmployeeToken());
    } else {
      ask(Collections.singleton(permission), when);
    }
  }

  /** Emits true while a request waits on the permission denied screen. */
  public Observable<Boolean> shouldBeShowingPermissionDeniedScreen() {
    return showingPermissionDeniedScreen.distinctUntilChanged();
  }

  /** True when the denied screen may take a passcode, false when it only tells access is denied. */
  public boolean shouldAskForPasscode() {
    return employeeManagement.shouldAskForPasscode();
  }

  /** Only the account owner can grant: timecards are on but no one else has a passcode. */
  public boolean allowAccountOwnerPasscodeOnly() {
    return shouldAskForPasscode() && employeeManagementModeDecider.isTimecardOnlyOwnerMode();
  }

  /** Without team permissions, roles grant nothing: only an owner's or admin's passcode can. */
  public boolean allowAccountOwnerOrAdminPasscodeOnly() {
    return shouldAskForPasscode() && !passcodesSettings.isTeamPermissionsEnabled();
  }

  /**
   * Checks {@code passcode} against the held request and reports on the main thread whether it
   * grants it. A granting passcode's employee becomes the authorizing one for
   * {@link #dismiss dismiss(true)}.
   */
  public Disposable attemptPasscode(String passcode, Consumer<Boolean> onResult) {
    Request request = pending;
    if (request == null) {
      return Single.just(false).subscribe(onResult);
    }
    Single<PasscodeEmployeeManagement.PasscodeResult> check;
    if (allowAccountOwnerPasscodeOnly()) {
      check = passcodeEmployeeManagement.checkIfAccountOwnerPasscode(passcode);
    } else if (allowAccountOwnerOrAdminPasscodeOnly()) {
      check = passcodeEmployeeManagement.checkIfOwnerPasscode(passcode);
    } else {
      check = employeeManagement.checkPermissionForPasscode(passcode, request.permissions);
    }
    return check
        .map(result -> {
          boolean granted = result.didAuthorize && result.employee != null;
          if (granted) request.authorizedEmployeeToken = result.employee.token;
          return granted;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onResult);
  }

  /** Ends the held request: success if a passcode granted it, else failure. */
  public void dismiss(boolean success) {
    dismiss(success, false);
  }

  /**
   * Ends the held request and hides the denied screen. {@code silently} drops the request without
   * calling it back, for when its flow has already moved on.
   */
  public void dismiss(boolean success, boolean silently) {
    Request request = pending;
    pending = null;
    showingPermissionDeniedScreen.accept(false);
    if (request == null || silently) return;
    if (success && request.authorizedEmployeeToken != null) {
      grant(request.callback, request.authorizedEmployeeToken);
    } else {
      request.callback.failure();
    }
  }

  /** The denied screen went away: a request still held is refused. */
  public void dismissPermissionDeniedScreen() {
    if (pending != null) {
      dismiss(false);
    } else {
      showingPermissionDeniedScreen.accept(false);
    }
  }

  private void ask(Set<Permission> permissions, When when) {
    Request previous = pending;
    pending = new Request(new LinkedHashSet<>(permissions), when);
    if (previous != null) previous.callback.failure();
    if (shouldAskForPasscode() && employeeManagementModeDecider.modeSupportsEmployeeCache()) {
      // The passcode may be one of an employee added since the cache was last filled.
      cacheUpdater.refresh();
    }
    showingPermissionDeniedScreen.accept(true);
  }

  private static void grant(When when, String employeeToken) {
    when.authorizedEmployeeToken = employeeToken;
    when.success();
  }
}
