/*
 * Boolean setting for automatic printing of cash management reports. It backs the
 * DeviceSettingOrSharedPreference base with two sources: the preference bound under
 * @AutoPrintReportEnabled, and the cash_management_print_report flag from the server account
 * status. The base receives features and the default false.
 */
package com.squareup.cashmanagement;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

public class AutoPrintReportSetting extends DeviceSettingOrSharedPreference<Boolean> {
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final Preference<Boolean> printReportEnabled;

  @Inject protected AutoPrintReportSetting(Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      @AutoPrintReportEnabled Preference<Boolean> printReportEnabled) {
    super(features, false);
    this.accountStatusProvider = accountStatusProvider;
    this.printReportEnabled = printReportEnabled;
  }

  @Override protected boolean isAllowedWhenUsingLocal() {
    return true;
  }

  @Override protected Boolean getValueFromSharedPreferences() {
    return printReportEnabled.get();
  }

  /**
   * Fetches the account status on every call rather than caching it. A null flag is returned as
   * null, not false.
   */
  @Override protected Boolean getValueFromDeviceProfile() {
    AccountStatusResponse accountStatusResponse = accountStatusProvider.get();
    return accountStatusResponse.preferences.cash_management_print_report;
  }

  /**
   * Updates only the local preference; the server-side value is not touched here.
   */
  @Override protected void setValueLocallyInternal(Boolean value) {
    printReportEnabled.set(value);
  }
}
