/*
 * Boolean setting for automatic emailing of cash management reports. It backs the
 * DeviceSettingOrSharedPreference base with two sources: a local preference, and the
 * cash_management_email_report flag from the server account status. The base receives features and
 * the default false, and it calls these overrides.
 */
package com.squareup.cashmanagement;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

public class AutoEmailReportSetting extends DeviceSettingOrSharedPreference<Boolean> {
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final Preference<Boolean> emailReportEnabled;

  @Inject protected AutoEmailReportSetting(Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      Preference<Boolean> emailReportEnabled) {
    super(features, false);
    this.accountStatusProvider = accountStatusProvider;
    this.emailReportEnabled = emailReportEnabled;
  }

  /**
   * Always true, so this setting allows the local value path in every case.
   */
  @Override protected boolean isAllowedWhenUsingLocal() {
    return true;
  }

  @Override protected Boolean getValueFromSharedPreferences() {
    return emailReportEnabled.get();
  }

  /**
   * Reads a fresh AccountStatusResponse from the provider on every call, so the result follows the
   * latest status. The boxed field is returned as is, so a null flag yields null rather than
   * false.
   */
  @Override protected Boolean getValueFromDeviceProfile() {
    AccountStatusResponse accountStatusResponse = accountStatusProvider.get();
    return accountStatusResponse.preferences.cash_management_email_report;
  }

  /**
   * Writes only the local preference; the server-side account status is left unchanged.
   */
  @Override protected void setValueLocallyInternal(Boolean value) {
    emailReportEnabled.set(value);
  }
}
