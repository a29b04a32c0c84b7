/*
 * Decides which employee-management mode applies and records it twice: in a field for synchronous
 * reads and in a BehaviorRelay for subscribers. getMode returns null until updateMode runs, and
 * later updateMode calls keep the stored mode. Afterwards the only changes are passcode to owner
 * and owner to passcode. Each of these re-runs the same decision and fails checkState unless
 * current settings already lead to the target mode.
 */
package com.squareup.permissions;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.server.account.status.EmployeesEntity;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.EmployeeManagementSettings;
import com.squareup.settings.server.EmployeeSettings;
import com.squareup.settings.server.Features;

import io.reactivex.Observable;

import javax.inject.Inject;

import static com.squareup.permissions.EmployeeManagementModeDecider.Mode.EMPLOYEE_LOGIN;
import static com.squareup.permissions.EmployeeManagementModeDecider.Mode.OWNER;
import static com.squareup.permissions.EmployeeManagementModeDecider.Mode.PASSCODE_EMPLOYEE_MANAGEMENT;
import static com.squareup.util.Preconditions.checkState;
import static com.squareup.util.Preconditions.nonNull;
import static com.squareup.util.Strings.isBlank;

public class RealEmployeeManagementModeDecider implements EmployeeManagementModeDecider {

  private Mode mode = null;
  /**
   * Holds no value until the first setModeInternal, so subscribers to mode() see nothing before
   * updateMode. After that, a new subscriber receives the latest mode at once.
   */
  private final BehaviorRelay<Mode> modeRelay = BehaviorRelay.create();

  private final AccountStatusSettings accountStatusSettings;
  private final Features features;
  private final EmployeeManagementSettings employeeManagementSettings;
  private final boolean isReaderSdk;

  @Inject
  public RealEmployeeManagementModeDecider(AccountStatusSettings accountStatusSettings,
      Features features,
      EmployeeManagementSettings employeeManagementSettings,
      boolean isReaderSdk) {
    this.accountStatusSettings = accountStatusSettings;
    this.features = features;
    this.employeeManagementSettings = employeeManagementSettings;
    this.isReaderSdk = isReaderSdk;
  }

  @Override
  public Mode getMode() {
    return mode;
  }

  @Override
  public Observable<Mode> mode() {
    return modeRelay.distinctUntilChanged();
  }

  @Override
  public boolean isPasscodeEmployeeManagementModeAllowed() {
    EmployeeSettings employeeSettings = accountStatusSettings.getEmployeeSettings();

    Boolean employeeManagementEnabledForAccount = employeeSettings.isEmployeeManagementEnabledForAccount();
    EmployeesEntity employeesEntity = employeeSettings.getEmployeesEntity();
    // An entity whose string form is blank counts as absent.
    boolean hasEmployeesEntity = employeesEntity != null && !isBlank(employeesEntity.toString());

    // Passcode mode needs the feature flag on, no employee-login entity, and an explicit true for
    // the account. A null Boolean counts as false, and the null check comes before the unboxing.
    return features.isEnabled(Features.Feature.EMPLOYEE_MANAGEMENT)
            && !hasEmployeesEntity
            && employeeManagementEnabledForAccount != null
            && employeeManagementEnabledForAccount;
  }

  @Override
  public Mode updateMode() {
    // The decision is made only on the first call, so later settings changes do not move the mode;
    // only the transition methods do.
    if (mode == null) {
      setModeInternal(decideMode());
    }

    return mode;
  }

  @Override
  public Mode downgradeModeFromPasscodeEmployeeManagementToOwner() {
    return transitionMode(PASSCODE_EMPLOYEE_MANAGEMENT, OWNER);
  }

  @Override
  public Mode upgradeModeFromOwnerToPasscodeEmployeeManagement() {
    return transitionMode(OWNER, PASSCODE_EMPLOYEE_MANAGEMENT);
  }

  @Override
  public boolean modeSupportsEmployeeCache() {
    // True for passcode mode, and also for owner mode when timecards are enabled.
    return mode == PASSCODE_EMPLOYEE_MANAGEMENT
        || isTimecardOnlyOwnerMode();
  }

  @Override
  public boolean isTimecardOnlyOwnerMode() {
    return mode == OWNER && employeeManagementSettings.isTimecardEnabled();
  }

  private void setModeInternal(Mode newMode) {
    mode = newMode;
    modeRelay.accept(newMode);
  }

  private Mode transitionMode(Mode fromMode, Mode toMode) {
    nonNull(mode, "Mode must be set to be transitioned.");
    // checkState fails when the current mode is not fromMode. For example, calling the downgrade
    // while in employee-login mode throws before any decision is made.
    checkState(mode == fromMode, "Expected mode %s in order to be transitioned to %s.", fromMode, toMode);

    // The freshly decided mode has to match the requested target mode.
    Mode decidedMode = decideMode();

    // A transition is refused unless settings already agree. For example, upgrading from owner
    // while the feature flag is off decides OWNER, which fails this check and leaves mode
    // unchanged.
    checkState(decidedMode == toMode,
        "Expected to transition to mode %s, decider decided on %s instead.", toMode, decidedMode);
    setModeInternal(decidedMode);
    return mode;
  }

  private Mode decideMode() {
    Mode newMode;

    // Checks run in priority order. Reader SDK is always owner. A non-blank employee token means
    // employee login even if passcodes are allowed. Passcode mode also needs the passcode setting
    // enabled. Anything else is owner.
    if (isReaderSdk) {
      newMode = OWNER;
    } else if (!isBlank(accountStatusSettings.getEmployeeSettings().getEmployeeToken())) {
      newMode = EMPLOYEE_LOGIN;
    } else if (isPasscodeEmployeeManagementModeAllowed()
            && employeeManagementSettings.isPasscodeEmployeeManagementEnabled()) {
      newMode = PASSCODE_EMPLOYEE_MANAGEMENT;
    } else {
      newMode = OWNER;
    }

    return newMode;
  }
}
