/*
 * Resolves a Boolean setting from the device profile's customer_management_use_card_on_file flag
 * or from a local Preference, as DeviceSettingOrSharedPreference decides. Unlike the other
 * customer-management settings, its local fallback does not depend on the account's mcc: an unset
 * preference reads as true. Writes go only to the local preference.
 */
package com.squareup.crm;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Whether to use Card on File to manage a customer.
 */
class CustomerManagementUseCardOnFileSetting extends DeviceSettingOrSharedPreference<Boolean> {

    private final Provider<AccountStatusResponse> accountStatusProvider;
    final Preference<Boolean> settingEnabled;
    private final boolean settingDefault;

    @Inject protected CustomerManagementUseCardOnFileSetting(
            Features features,
            Provider<AccountStatusResponse> accountStatusProvider,
            Preference<Boolean> settingEnabled
    ) {
        super(features, false);
        this.accountStatusProvider = accountStatusProvider;
        this.settingEnabled = settingEnabled;
        // Constant true, so the class needs no AccountStatusSettings at construction.
        this.settingDefault = true;
    }

    @Override protected Boolean getValueFromSharedPreferences() {
        // Returns the stored value when one exists, so an explicit false persists over the true
        // default.
        return settingEnabled.isSet()
                ? settingEnabled.get()
                : Boolean.valueOf(settingDefault);
    }

    @Override protected Boolean getValueFromDeviceProfile() {
        return accountStatusProvider.get().preferences.customer_management_use_card_on_file;
    }

    @Override protected void setValueLocallyInternal(Boolean value) {
        settingEnabled.set(value);
    }

    @Override protected boolean isAllowedWhenUsingLocal() {
        return true;
    }
}
