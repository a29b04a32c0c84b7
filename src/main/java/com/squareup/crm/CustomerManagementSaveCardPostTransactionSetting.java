/*
 * Resolves a Boolean setting from the device profile's
 * customer_management_show_save_card_button_after_checkout flag or from a local Preference, as
 * DeviceSettingOrSharedPreference decides. When nothing is stored locally, the fallback is the
 * helper's after-checkout default. That default is false for the three medical and dental mcc
 * constants and true otherwise. Local writes go only to settingEnabled.
 */
package com.squareup.crm;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.deviceprofiles.DeviceSettingOrSharedPreference;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import javax.inject.Inject;
import javax.inject.Provider;

public class CustomerManagementSaveCardPostTransactionSetting
        extends DeviceSettingOrSharedPreference<Boolean> {

    private final Provider<AccountStatusResponse> accountStatusProvider;
    final Preference<Boolean> settingEnabled;
    private final boolean settingDefault;

    @Inject protected CustomerManagementSaveCardPostTransactionSetting(
            Features features,
            Provider<AccountStatusResponse> accountStatusProvider,
            AccountStatusSettings settings,
            Preference<Boolean> settingEnabled
    ) {
        super(features, false);
        this.accountStatusProvider = accountStatusProvider;
        this.settingEnabled = settingEnabled;
        // Uses the after-checkout default, so for mcc 8011 both this setting and the
        // after-checkout setting default to false.
        this.settingDefault = CustomerManagementSettingHelper
                .getDefaultForAfterCheckoutSetting(settings);
    }

    @Override protected Boolean getValueFromSharedPreferences() {
        // A value stored explicitly always wins over the computed default.
        return settingEnabled.isSet()
                ? settingEnabled.get()
                : Boolean.valueOf(settingDefault);
    }

    @Override protected Boolean getValueFromDeviceProfile() {
        return accountStatusProvider.get().preferences.customer_management_show_save_card_button_after_checkout;
    }

    @Override protected void setValueLocallyInternal(Boolean value) {
        settingEnabled.set(value);
    }

    @Override protected boolean isAllowedWhenUsingLocal() {
        return true;
    }
}
