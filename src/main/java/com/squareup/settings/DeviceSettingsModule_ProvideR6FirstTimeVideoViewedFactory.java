/*
 * Provides the Preference<Boolean> returned by DeviceSettingsModule.provideR6FirstTimeVideoViewed,
 * implementing Dagger's Factory. get() pulls the RxSharedPreferences from the stored provider and
 * routes it through the static helper. The helper forwards to the module and throws on a null
 * result.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideR6FirstTimeVideoViewedFactory implements Factory<Preference<Boolean>> {
    /**
     * Set once in the constructor and never reassigned; the class holds no other state.
     */
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideR6FirstTimeVideoViewedFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        return provideR6FirstTimeVideoViewed(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideR6FirstTimeVideoViewedFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideR6FirstTimeVideoViewedFactory(preferencesProvider);
    }

    public static Preference<Boolean> provideR6FirstTimeVideoViewed(RxSharedPreferences preferences) {
        // A null from the module surfaces here as a NullPointerException with the given message,
        // instead of being handed to the injection site.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideR6FirstTimeVideoViewed(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
