/*
 * Reports whether cash management is turned on, reading the flag either from the preferences in
 * the current account status or from a local Rx preference, depending on the inherited
 * useDeviceProfile() check. The overrides supply the two read paths, the local write path and the
 * gate on local use that the base class relies on. cashManagementEnabled() turns the chosen source
 * into a stream of values.
 */
package com.squareup.cashmanagement;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Provider;

public class CashManagementEnabledSetting
    extends DeviceSettingOrSharedPreference<Boolean> {
  private final Features features;
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final AccountStatusSettings accountStatusSettings;
  private final Preference<Boolean> cashManagementEnabled;
  private final Device device;

  @Inject protected CashManagementEnabledSetting(
      Features features, Provider<AccountStatusResponse> accountStatusProvider,
      AccountStatusSettings accountStatusSettings,
      Preference<Boolean> cashManagementEnabled,
      Device device) {
    super(features, false);
    this.features = features;
    this.accountStatusProvider = accountStatusProvider;
    this.accountStatusSettings = accountStatusSettings;
    this.cashManagementEnabled = cashManagementEnabled;
    this.device = device;
  }

  public Observable<Boolean> cashManagementEnabled() {
    // In device-profile mode, each settingsAvailableRx2 emission re-reads the flag from the latest
    // account status. distinctUntilChanged drops repeats, so three refreshes that all report true
    // reach subscribers as a single true.
    if (useDeviceProfile()) {
      return accountStatusSettings.settingsAvailableRx2()
          .map(settings -> getValueFromDeviceProfile())
          .distinctUntilChanged();
    }
    // In local mode, the stream comes straight from the local preference.
    return cashManagementEnabled.asObservable();
  }

  @Override protected Boolean getValueFromSharedPreferences() {
    return cashManagementEnabled.get();
  }

  @Override protected Boolean getValueFromDeviceProfile() {
    // Reads the server-provided flag from a fresh account status on every call, with no caching
    // here.
    return accountStatusProvider.get().preferences.cash_management_enabled;
  }

  /**
   * Either condition is enough. A phone without the CAN_USE_CASH_MANAGEMENT feature gets false,
   * and a tablet gets true regardless of the feature.
   */
  @Override protected boolean isAllowedWhenUsingLocal() {
    return device.getCurrentScreenSize().isTablet()
        || features.isEnabled(Features.Feature.CAN_USE_CASH_MANAGEMENT);
  }

  @Override protected void setValueLocallyInternal(Boolean enabled) {
    cashManagementEnabled.set(enabled);
  }
}
