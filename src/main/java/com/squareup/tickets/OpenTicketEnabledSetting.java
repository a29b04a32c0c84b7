/*
 * Supplies the open-tickets on/off flag from feature flags, the server account status and a local
 * Boolean preference, through the hooks of DeviceSettingOrSharedPreference. The device-profile
 * value is the server's open_tickets_enabled, gated by the tablet or mobile open-tickets feature.
 * The local value is read and written directly through the injected preference.
 * PredefinedTicketsEnabledSetting and RealOpenTicketsSettings both read this setting, so its value
 * feeds their own checks.
 */
package com.squareup.tickets;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;
import com.squareup.settings.server.Features.Feature;

import javax.inject.Inject;
import javax.inject.Provider;

public class OpenTicketEnabledSetting extends DeviceSettingOrSharedPreference<Boolean> {
  private final Provider<AccountStatusResponse> accountStatusProvider;
  private final Features features;
  private final Preference<Boolean> openTicketsEnabled;
  private final Provider<Boolean> openTicketsAsSavedCarts;

  @Inject OpenTicketEnabledSetting(
      Features features,
      Provider<AccountStatusResponse> accountStatusProvider,
      @OpenTicketsEnabled Preference<Boolean> openTicketsEnabled,
      @OpenTicketsAsSavedCarts Provider<Boolean> openTicketsAsSavedCarts) {
    // The saved-carts flag is read once here for the base class. Later changes from the provider
    // reach only isAllowedWhenUsingLocal, which calls the provider on each check.
    super(features, openTicketsAsSavedCarts.get());
    this.features = features;
    this.accountStatusProvider = accountStatusProvider;
    this.openTicketsEnabled = openTicketsEnabled;
    this.openTicketsAsSavedCarts = openTicketsAsSavedCarts;
  }

  @Override protected boolean isAllowedWhenUsingLocal() {
    // Saved-carts mode rules out a local setting even when one of the feature flags is on.
    return !openTicketsAsSavedCarts.get() && isAllowed();
  }

  @Override protected Boolean getValueFromDeviceProfile() {
    return isAllowed()
        && accountStatusProvider.get().preferences.open_tickets_enabled;
  }

  @Override protected Boolean getValueFromSharedPreferences() {
    return openTicketsEnabled.get();
  }

  @Override protected void setValueLocallyInternal(Boolean newValue) {
    openTicketsEnabled.set(newValue);
  }

  private Boolean isAllowed() {
    return features.isEnabled(Feature.OPEN_TICKETS_TABLET)
        || features.isEnabled(Feature.OPEN_TICKETS_MOBILE);
  }
}
