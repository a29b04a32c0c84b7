/*
 * Supplies a Boolean setting to DeviceSettingOrSharedPreference from two sources: a local
 * Preference and the email collection flag in the current account status preferences. Local writes
 * go to the Preference, and local use is always permitted.
 */
package com.squareup.crm;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A setting exposing a boolean setting to enable/disable email collection functionality.
 * Default is `false`.
 */
class EmailCollectionEnabledSetting extends DeviceSettingOrSharedPreference<Boolean> {

  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final Preference<Boolean> settingEnabled;
  private final boolean settingDefault;

  @Inject protected EmailCollectionEnabledSetting(
      Features features, Provider<AccountStatusResponse> accountStatusProvider,
      Preference<Boolean> settingEnabled) {

    super(features, false);
    this.accountStatusProvider = accountStatusProvider;
    this.settingEnabled = settingEnabled;

    // Initially the setting defaults to disabled
    settingDefault = false;
  }

  @Override protected Boolean getValueFromSharedPreferences() {
    // An unset preference yields settingDefault, which the constructor fixes at false.
    return settingEnabled.isSet() ? settingEnabled.get() : Boolean.valueOf(settingDefault);
  }

  @Override protected Boolean getValueFromDeviceProfile() {
    // Reads through the provider on every call, so it reflects the latest account status rather
    // than one captured at construction.
    return accountStatusProvider.get().preferences.customer_management_show_email_collection_screen;
  }

  @Override protected void setValueLocallyInternal(Boolean value) {
    settingEnabled.set(value);
  }

  @Override protected boolean isAllowedWhenUsingLocal() {
    return true;
  }
}
