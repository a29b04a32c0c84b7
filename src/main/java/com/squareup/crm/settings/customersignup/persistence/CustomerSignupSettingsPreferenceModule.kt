/*
 * Provides the settings preference that the local loader reads. The settings are stored as a
 * Gson-serialized value in the device-settings RxSharedPreferences, under the key declared on
 * CustomerSignupSettings.
 */
package com.squareup.crm.settings.customersignup.persistence

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings
import com.squareup.dagger.LoggedInScope
import com.squareup.settings.DeviceSettings
import com.squareup.settings.getGsonScalar
import com.squareup.util.Res
import dagger.Module
import dagger.Provides
import shadow.com.google.gson.Gson
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(LoggedInScope::class)
@Module
object CustomerSignupSettingsPreferenceModule {

  @Provides fun provideCustomerSignupSettingsPreference(
    gson: Gson,
    @DeviceSettings rxSharedPreferences: RxSharedPreferences,
    res: Res
  ): Preference<CustomerSignupSettings> {
    // defaultSettings is passed as the preference's default value. It is built from the current
    // Res on each call to this provider, so its headline texts follow the resources available at
    // that time.
    return rxSharedPreferences.getGsonScalar(
        CustomerSignupSettings.PERSIST_SETTINGS_LOCALLY_NAME,
        gson,
        CustomerSignupSettings.defaultSettings(res)
    )
  }
}
