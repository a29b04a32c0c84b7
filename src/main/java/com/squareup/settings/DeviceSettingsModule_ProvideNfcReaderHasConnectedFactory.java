/*
 * Wraps DeviceSettingsModule.provideNfcReaderHasConnected as a Dagger Factory of
 * Preference<Boolean>. get() resolves the injected RxSharedPreferences provider, then hands the
 * result to the static method. That method forwards to the module and rejects a null result.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideNfcReaderHasConnectedFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> preferencesProvider;

    public DeviceSettingsModule_ProvideNfcReaderHasConnectedFactory(Provider<RxSharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        return provideNfcReaderHasConnected(this.preferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideNfcReaderHasConnectedFactory create(Provider<RxSharedPreferences> preferencesProvider) {
        return new DeviceSettingsModule_ProvideNfcReaderHasConnectedFactory(preferencesProvider);
    }

    public static Preference<Boolean> provideNfcReaderHasConnected(RxSharedPreferences preferences) {
        // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // carrying this message, so this factory never hands null to an injection site.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideNfcReaderHasConnected(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
