/*
 * Resolves a Boolean setting from the device profile's customer_management_collect_before_checkout
 * flag or from a local Preference, as DeviceSettingOrSharedPreference decides. An unset local
 * preference falls back to a default fixed at construction from the account's mcc. That default is
 * true for every mcc except the retail-shops constant. Writes touch only the local preference.
 */
package com.squareup.crm;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

public class CustomerManagementBeforeCheckoutSetting
        extends DeviceSettingOrSharedPreference<Boolean> {

    private final boolean settingDefault;
    final Preference<Boolean> settingEnabled;
    private final Provider<AccountStatusResponse> accountStatusProvider;

    @Inject protected CustomerManagementBeforeCheckoutSetting(
            Features features,
            Provider<AccountStatusResponse> accountStatusProvider,
            AccountStatusSettings settings,
            Preference<Boolean> settingEnabled
    ) {
        super(features, false);
        this.accountStatusProvider = accountStatusProvider;
        this.settingEnabled = settingEnabled;
        this.settingDefault = CustomerManagementSettingHelper
                .getDefaultForBeforeCheckoutSetting(settings);
    }

    @Override protected Boolean getValueFromSharedPreferences() {
        // isSet() tells an explicit false apart from no value, so a stored false overrides a true
        // default.
        return settingEnabled.isSet()
                ? settingEnabled.get()
                : Boolean.valueOf(settingDefault);
    }

    @Override protected Boolean getValueFromDeviceProfile() {
        // Read fresh from the provider on each call.
        return accountStatusProvider.get().preferences.customer_management_collect_before_checkout;
    }

    @Override protected void setValueLocallyInternal(Boolean value) {
        settingEnabled.set(value);
    }

    @Override protected boolean isAllowedWhenUsingLocal() {
        return true;
    }
}
