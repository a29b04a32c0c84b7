/*
 * Supplies a Preference<String> from DeviceSettingsModule.provideX2CommsRemoteHostId as a Dagger
 * Factory. It is the only factory in this package typed on Preference<String>. get() resolves the
 * settings provider and passes the RxSharedPreferences to the static helper, which forwards to the
 * module and rejects a null Preference.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideX2CommsRemoteHostIdFactory implements Factory<Preference<String>> {
    private final Provider<RxSharedPreferences> settingsProvider;

    public DeviceSettingsModule_ProvideX2CommsRemoteHostIdFactory(Provider<RxSharedPreferences> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Preference<String> get() {
        return provideX2CommsRemoteHostId(this.settingsProvider.get());
    }

    public static DeviceSettingsModule_ProvideX2CommsRemoteHostIdFactory create(Provider<RxSharedPreferences> settingsProvider) {
        return new DeviceSettingsModule_ProvideX2CommsRemoteHostIdFactory(settingsProvider);
    }

    public static Preference<String> provideX2CommsRemoteHostId(RxSharedPreferences settings) {
        // The check applies to the Preference object only, not to the String value it holds.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideX2CommsRemoteHostId(settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
