/*
 * Combines account status settings, device preferences, feature flags and injected defaults into
 * the employee-management answers the app asks for, and sends changes back to the server as
 * preference requests. Passcode state, guest-mode state and the inactivity timeout are worked out
 * once in the constructor and then served from cached fields. The set methods update those caches,
 * write a device preference where one exists, send a settings request and emit on relays, whose
 * observables pass only changed values. Transaction lock mode is read live instead, and any local
 * value is moved to the server.
 */
package com.squareup.settings.server;

import com.f2prateek.rx.preferences2.Preference;
import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.settings.server.passcode.GuestModeDefault;
import com.squareup.settings.server.passcode.PasscodeEmployeeManagementDefault;
import com.squareup.settings.server.passcode.TransactionLockModeDefault;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RealEmployeeManagementSettings implements EmployeeManagementSettings {

  /**
   * Used when the account's inactivity timeout string is missing or matches no Timeout value.
   */
  private static final Timeout TIMEOUT_DEFAULT = Timeout.NEVER;
  /**
   * The relays fire on every set call for their field, and the public observables drop repeats.
   */
  private final PublishRelay<Boolean> onTimeTrackingSettingChanged = PublishRelay.create();
  private final PublishRelay<Boolean> onEmployeeManagementSettingChanged = PublishRelay.create();

  private final Features features;
  private final AccountStatusProvider accountStatusProvider;
  private final Analytics analytics;
  private final AccountStatusSettings accountStatusSettings;
  private final Preference<Boolean> passcodeEmployeeManagementEnabledPreference;
  private final Preference<Boolean> timecardEnabledSetting;
  private final Preference<Boolean> transactionLockModeEnabledPreference;
  private final TransactionLockModeDefault transactionLockModeDefault;
  private final PasscodeEmployeeManagementDefault passcodeEmployeeManagementDefault;
  private final GuestModeDefault guestModeDefault;

  /**
   * saveSettingsToServer builds its request from these caches, so a setter must update its cache
   * before it saves.
   */
  private PasscodeTimeout cachedTimeoutValue;
  private boolean cachedGuestModeEnabledValue;
  private boolean cachedPasscodeEmployeeManagementEnabledValue;

  @Inject public RealEmployeeManagementSettings(Features features,
      AccountStatusProvider accountStatusProvider,
      AccountStatusSettings accountStatusSettings,
      Preference<Boolean> passcodeEmployeeManagementEnabledPreference,
      Preference<Boolean> timecardEnabledSetting,
      Preference<Boolean> transactionLockModeEnabledPreference,
      Analytics analytics,
      TransactionLockModeDefault transactionLockModeDefault,
      PasscodeEmployeeManagementDefault passcodeEmployeeManagementDefault,
      GuestModeDefault guestModeDefault) {
    this.features = features;
    this.accountStatusProvider = accountStatusProvider;
    this.accountStatusSettings = accountStatusSettings;
    this.passcodeEmployeeManagementEnabledPreference = passcodeEmployeeManagementEnabledPreference;
    this.timecardEnabledSetting = timecardEnabledSetting;
    this.transactionLockModeEnabledPreference = transactionLockModeEnabledPreference;
    this.analytics = analytics;
    this.transactionLockModeDefault = transactionLockModeDefault;
    this.passcodeEmployeeManagementDefault = passcodeEmployeeManagementDefault;
    this.guestModeDefault = guestModeDefault;
    // Runs only after every field is assigned, because it reads the preference, the defaults and
    // the account settings. After this, guest mode changes only through setBoolean.
    initPasscodeSettings();
    cachedTimeoutValue = getTimeoutOrDefaultFromPrefs();
  }

  @Override public boolean isEmployeeManagementAllowed() {
    // A null account flag counts as not allowed, as does the EMPLOYEE_MANAGEMENT feature being
    // off.
    Boolean employeeManagementEnabledForAccount =
        accountStatusSettings.getEmployeeSettings().isEmployeeManagementEnabledForAccount();
    return features.isEnabled(Features.Feature.EMPLOYEE_MANAGEMENT)
        && employeeManagementEnabledForAccount != null && employeeManagementEnabledForAccount;
  }

  @Override
  public boolean isPasscodeEmployeeManagementEnabled() {
    return cachedPasscodeEmployeeManagementEnabledValue;
  }

  private void initPasscodeSettings() {
    // A stored device value wins over the injected default.
    boolean isDeviceSettingEnabled = passcodeEmployeeManagementEnabledPreference.isSet()
        ? passcodeEmployeeManagementEnabledPreference.get()
        : passcodeEmployeeManagementDefault.enabled();
    cachedPasscodeEmployeeManagementEnabledValue = isDeviceSettingEnabled;

    // Guest mode depends on passcodes: with passcodes off it is false whatever the account's
    // tracking level says. With passcodes on, a known tracking level decides it, and a missing or
    // unrecognised level falls back to guestModeEnabledDefaultValue.
    if (cachedPasscodeEmployeeManagementEnabledValue) {
      TrackingLevel trackingLevel =
          TrackingLevel.fromString(accountStatusSettings.getEmployeeSettings().getTrackingLevel());
      if (trackingLevel != null) {
        cachedGuestModeEnabledValue = trackingLevel == TrackingLevel.GUEST_MODE;
      } else {
        cachedGuestModeEnabledValue = guestModeEnabledDefaultValue();
      }
    } else {
      cachedGuestModeEnabledValue = false;
    }
  }

  @Override
  public boolean canUseTimecards() {
    return accountStatusSettings.canUseTimecards();
  }

  @Override
  public boolean isTimecardEnabled() {
    // The account value wins when it is present, and the local timecard preference is used only
    // when that value is null.
    Boolean timecardEnabledForAccount =
        accountStatusSettings.getEmployeeSettings().isTimeTrackingEnabled();
    return timecardEnabledForAccount == null ? timecardEnabledSetting.get()
        : timecardEnabledForAccount;
  }

  @Override public Observable<Boolean> onTimeTrackingSettingChanged() {
    // Each subscriber compares a value against the last one it received, so setting true twice in
    // a row reaches it once.
    return onTimeTrackingSettingChanged.distinctUntilChanged();
  }

  @Override public Observable<Boolean> onEmployeeManagementSettingChanged() {
    return onEmployeeManagementSettingChanged.distinctUntilChanged();
  }

  @Override
  public boolean canSeePayrollUpsell() {
    return features.isEnabled(Features.Feature.CAN_SEE_PAYROLL_UPSELL);
  }

  @Override public boolean isPaperSignatureFilteringAllowed() {
      return isEmployeeManagementAllowed() &&
          features.isEnabled(Features.Feature.PAPER_SIGNATURE_EMPLOYEE_FILTERING);
  }

  @Override public boolean isGuestModeEnabled() {
    return cachedGuestModeEnabledValue;
  }

  /**
   * Maps two flags to three modes. With passcodes off the result is NO_PASSCODE whatever guest
   * mode holds; with passcodes on, guest mode gives restricted actions only, and otherwise a
   * passcode is always required.
   */
  @Override public PasscodeAccess getPasscodeAccess() {
    if (!isPasscodeEmployeeManagementEnabled()) {
      return PasscodeAccess.NO_PASSCODE;
    }
    if (isGuestModeEnabled()) {
      return PasscodeAccess.PASSCODE_FOR_RESTRICTED_ACTIONS;
    }
    return PasscodeAccess.ALWAYS_REQUIRE_PASSCODE;
  }

  @Override public PasscodeTimeout getTimeout() {
    return cachedTimeoutValue;
  }

  /**
   * Reads the account's inactivity timeout string, not a device preference. Null or unknown text
   * yields TIMEOUT_DEFAULT.
   */
  private Timeout getTimeoutOrDefaultFromPrefs() {
    Timeout savedTimeout =
        Timeout.fromString(accountStatusSettings.getEmployeeSettings().getInactivityTimeout());
    return savedTimeout == null ? TIMEOUT_DEFAULT : savedTimeout;
  }

  @Override
  public boolean isTransactionLockModeEnabled() {
    // A stored local value is migrated: it is sent to the server, deleted locally and returned
    // once. Later calls find no local value and read the account setting, falling back to the
    // injected default when that is null. This getter therefore writes state.
    Boolean hasLocalBooleanValue = transactionLockModeEnabledPreference.isSet()
        ? transactionLockModeEnabledPreference.get() : null;
    if (hasLocalBooleanValue != null) {
      saveTransactionLockModeSetting(hasLocalBooleanValue);
      transactionLockModeEnabledPreference.delete();
      return hasLocalBooleanValue;
    } else {
      Boolean isLockModeEnabledAccount =
          accountStatusSettings.getEmployeeSettings().isLockModeEnabled();
      return isLockModeEnabledAccount != null
          ? isLockModeEnabledAccount
          : transactionLockModeDefault.value();
    }
  }

  @Override
  public void setPasscodeAccess(PasscodeAccess passcodeAccess) {
    // Each setBoolean call sends its own full request, so this makes two. The first carries the
    // old guest-mode value, because GUEST_MODE is set second.
    switch (passcodeAccess) {
      case NO_PASSCODE:
        setBoolean(FieldName.PASSCODE_EMPLOYEE_MANAGEMENT, false);
        setBoolean(FieldName.GUEST_MODE, false);
        return;
      case PASSCODE_FOR_RESTRICTED_ACTIONS:
        setBoolean(FieldName.PASSCODE_EMPLOYEE_MANAGEMENT, true);
        setBoolean(FieldName.GUEST_MODE, true);
        return;
      // Any value other than the two above, including ALWAYS_REQUIRE_PASSCODE, turns passcodes on
      // and guest mode off.
      default:
        setBoolean(FieldName.PASSCODE_EMPLOYEE_MANAGEMENT, true);
        setBoolean(FieldName.GUEST_MODE, false);
    }
  }

  @Override public void setBoolean(FieldName name, boolean value) {
    // The fields persist different things. Passcode updates its cache and device preference, time
    // tracking only its preference, and guest mode only its cache, which the next construction
    // rebuilds from the tracking level. Transaction lock sends a request holding just that field.
    switch (name) {
      case PASSCODE_EMPLOYEE_MANAGEMENT:
        cachedPasscodeEmployeeManagementEnabledValue = value;
        passcodeEmployeeManagementEnabledPreference.set(value);
        saveSettingsToServer();
        onEmployeeManagementSettingChanged.accept(value);
        return;
      case TIME_TRACKING:
        timecardEnabledSetting.set(value);
        saveSettingsToServer();
        onTimeTrackingSettingChanged.accept(value);
        return;
      case GUEST_MODE:
        cachedGuestModeEnabledValue = value;
        saveSettingsToServer();
        // Only guest-mode changes are logged to analytics, and they emit on no relay.
        analytics.logEvent(EmployeeManagementSettingChanged.guestModeEnabled(value));
        return;
      case TRANSACTION_LOCK:
        saveTransactionLockModeSetting(value);
        return;
      default:
        throw new IllegalStateException("Unknown EmployeeManagementSetting.FieldName + "
            + name.toString());
    }
  }

  @Override public void setTimeout(PasscodeTimeout timeout) {
    // The cache is set first because the save reads cachedTimeoutValue.
    cachedTimeoutValue = timeout;
    saveSettingsToServer();
  }

  @Override public void saveSettingsToServer() {
    // Every call sends the whole set of employee fields. The device flag is fixed at true, the
    // account flag comes from the account settings, and time tracking comes from the local
    // preference.
    TrackingLevel newTrackingLevel = cachedGuestModeEnabledValue
        ? TrackingLevel.GUEST_MODE
        : TrackingLevel.COMPLETE_MODE;
    accountStatusProvider.maybeUpdatePreferences(new PreferencesRequest.Builder()
        .employee_management_enabled_for_account(accountStatusSettings.isEmployeeManagementEnabledForAccount())
        .employee_management_enabled_for_device(true)
        .employee_management_tracking_level(newTrackingLevel.serverName)
        .employee_management_inactivity_timeout(cachedTimeoutValue.serverName())
        .using_time_tracking(timecardEnabledSetting.get())
        .build());
  }

  private void saveTransactionLockModeSetting(boolean isTransactionLockModeEnabled) {
    // Sends a request with only the lock field, separate from the full employee request.
    accountStatusProvider.maybeUpdatePreferences(new PreferencesRequest.Builder()
        .requires_employee_logout_after_completed_transaction(isTransactionLockModeEnabled)
        .build());
  }

  private boolean guestModeEnabledDefaultValue() {
    // For restaurant subscribers with this feature on, guest mode defaults to off, so a passcode
    // is required for every action, and the action is logged each time this path runs.
    if (features.isEnabled(Features.Feature.CAN_CHANGE_EMPLOYEE_DEFAULTS_RST)
        && accountStatusSettings.getSubscriptions().hasRestaurantSubscription()) {
      analytics.logAction(RegisterActionName.RST_T2_DEFAULT_SETTING_REQUIRE_EMPLOYEE_PASSCODE);
      return false;
    }
    return guestModeDefault.enabled();
  }

  /**
   * Pairs each tracking level with the string sent to and read from the server.
   */
  enum TrackingLevel {
    GUEST_MODE("employee_management_tracking_level_restrict_actions"),
    COMPLETE_MODE("employee_management_tracking_level_complete");

    public final String serverName;

    TrackingLevel(String serverName) {
      this.serverName = serverName;
    }
     /**
      * Scans the values linearly. Null or an unmatched string returns null, because
      * String.equals(null) is false.
      */
     public static TrackingLevel fromString(String serverName) {
       for (TrackingLevel value : TrackingLevel.values()) {
         if (value.serverName.equals(serverName)) {
           return value;
         }
       }
       return null;
    }
  }
}
