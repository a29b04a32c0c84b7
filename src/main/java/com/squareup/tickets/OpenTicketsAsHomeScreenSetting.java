/*
 * Supplies whether the Open Tickets menu serves as the home screen, passing a fixed false to the
 * base class. The device-profile value comes straight from the account-status preference, and the
 * local value comes from its own Boolean preference. Whether a local value is permitted is
 * delegated to PredefinedTicketsEnabledSetting. It therefore holds only when predefined tickets
 * are allowed locally, which in turn needs open tickets to be on.
 */
package com.squareup.tickets;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether or not the current device should treat the Open Tickets Menu as its home screen. */
class OpenTicketsAsHomeScreenSetting extends DeviceSettingOrSharedPreference<Boolean> {
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final Preference<Boolean> openTicketAsHomeScreenEnabled;
  private final PredefinedTicketsEnabledSetting predefinedTicketsEnabledSetting;

  @Inject OpenTicketsAsHomeScreenSetting(
      Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      @OpenTicketsAsHomeScreenEnabled Preference<Boolean> openTicketAsHomeScreenEnabled,
      PredefinedTicketsEnabledSetting predefinedTicketsEnabledSetting) {
    super(features, false);
    this.accountStatusProvider = accountStatusProvider;
    this.openTicketAsHomeScreenEnabled = openTicketAsHomeScreenEnabled;
    this.predefinedTicketsEnabledSetting = predefinedTicketsEnabledSetting;
  }

  @Override protected boolean isAllowedWhenUsingLocal() {
    // This setting has no feature flag of its own. For example, if open tickets is off, predefined
    // tickets are not allowed, so this setting is not allowed either.
    return predefinedTicketsEnabledSetting.isAllowedWhenUsingLocal();
  }

  @Override protected Boolean getValueFromDeviceProfile() {
    return accountStatusProvider.get().preferences.use_open_tickets_menu_as_home_screen;
  }

  @Override protected Boolean getValueFromSharedPreferences() {
    return openTicketAsHomeScreenEnabled.get();
  }

  @Override protected void setValueLocallyInternal(Boolean newValue) {
    openTicketAsHomeScreenEnabled.set(newValue);
  }
}
