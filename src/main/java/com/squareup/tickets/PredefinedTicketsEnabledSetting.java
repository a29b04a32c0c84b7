/*
 * Supplies whether predefined tickets are used, gated by the tablet or T2 predefined-tickets
 * feature flags. The device-profile value is the server's use_predefined_tickets ANDed with those
 * flags, and the local value is read and written through its own Boolean preference. A local value
 * is allowed only while the open-tickets setting is currently on. Turning open tickets off
 * therefore also blocks this setting, and OpenTicketsAsHomeScreenSetting reuses the same check.
 */
package com.squareup.tickets;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;

import javax.inject.Inject;
import javax.inject.Provider;

/** Whether or not the current device should use Predefined Tickets. */
class PredefinedTicketsEnabledSetting extends DeviceSettingOrSharedPreference<Boolean> {
  private final Features features;
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final OpenTicketEnabledSetting openTicketEnabledSetting;
  private final Preference<Boolean> predefinedTicketsEnabled;

  @Inject PredefinedTicketsEnabledSetting(
      Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      OpenTicketEnabledSetting openTicketEnabledSetting,
      @PredefinedTicketsEnabled Preference<Boolean> predefinedTicketsEnabled) {
    super(features, false);
    this.features = features;
    this.accountStatusProvider = accountStatusProvider;
    this.openTicketEnabledSetting = openTicketEnabledSetting;
    this.predefinedTicketsEnabled = predefinedTicketsEnabled;
  }

  @Override protected boolean isAllowedWhenUsingLocal() {
    // The open-tickets setting is read on every call, and both its value and a feature flag must
    // be true. For example, open tickets on but neither flag enabled gives false, and no flags are
    // checked at all when open tickets is off.
    return openTicketEnabledSetting.getValue() && isAllowed();
  }

  @Override protected Boolean getValueFromDeviceProfile() {
    return isAllowed()
        && accountStatusProvider.get().preferences.use_predefined_tickets;
  }

  @Override protected Boolean getValueFromSharedPreferences() {
    return predefinedTicketsEnabled.get();
  }

  @Override protected void setValueLocallyInternal(Boolean newValue) {
    predefinedTicketsEnabled.set(newValue);
  }

  private Boolean isAllowed() {
    return features.isEnabled(Feature.PREDEFINED_TICKETS_TABLET)
        || features.isEnabled(Feature.PREDEFINED_TICKETS_T2);
  }
}
