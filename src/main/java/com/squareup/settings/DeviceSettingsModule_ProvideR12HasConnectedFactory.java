/*
 * Turns an RxSharedPreferences provider into the Preference<Boolean> built by
 * DeviceSettingsModule.provideR12HasConnected, as a Dagger Factory. create and the constructor do
 * the same thing. get() and the static method share the same forwarding and null check.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideR12HasConnectedFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideR12HasConnectedFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // The provider is consulted on every call rather than once in the constructor.
        // Construction order therefore does not matter, as long as the provider can answer by the
        // time get() runs.
        return provideR12HasConnected(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideR12HasConnectedFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideR12HasConnectedFactory(preferencesProvider);
    }

    public static Preference<Boolean> provideR12HasConnected(RxSharedPreferences preferences) {
        return Preconditions.checkNotNull(DeviceSettingsModule.provideR12HasConnected(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
