/*
 * Supplies the email address that cash reports go to, taken either from the account status
 * preferences or from a local string preference. When the server value is absent it yields an
 * empty string, so callers get "" rather than null from the device-profile path.
 */
package com.squareup.cashmanagement;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.Preferences;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

public class CashReportEmailRecipientSetting extends DeviceSettingOrSharedPreference<String> {
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final Preference<String> emailRecipient;

  @Inject protected CashReportEmailRecipientSetting(Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      Preference<String> emailRecipient) {
    super(features, "");
    this.accountStatusProvider = accountStatusProvider;
    this.emailRecipient = emailRecipient;
  }

  @Override protected String getValueFromSharedPreferences() {
    return emailRecipient.get();
  }

  @Override protected String getValueFromDeviceProfile() {
    Preferences preferences = accountStatusProvider.get().preferences;
    // The preferences object and the recipient field can each be null, and either case falls back
    // to "".
    if (preferences != null && preferences.cash_management_report_recipient_email != null) {
      return preferences.cash_management_report_recipient_email;
    } else {
      return "";
    }
  }

  @Override protected void setValueLocallyInternal(String value) {
    emailRecipient.set(value);
  }

  /**
   * Local edits to the recipient are always permitted, with no device or feature gate.
   */
  @Override protected boolean isAllowedWhenUsingLocal() {
    return true;
  }
}
