/*
 * Exposes DeviceSettingsModule.provideT2DeviceTourViewed through a Dagger Factory of
 * Preference<Boolean>. The single field holds the RxSharedPreferences provider. get() reads it and
 * calls the static provideT2DeviceTourViewed, which forwards to the module and rejects null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideT2DeviceTourViewedFactory implements Factory<Preference<Boolean>> {
    private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    public DeviceSettingsModule_ProvideT2DeviceTourViewedFactory(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    }

    @Override
    public Preference<Boolean> get() {
        // Nothing is memoized here. Two get() calls mean two provider lookups and two module
        // calls, which may yield distinct Preference objects.
        return provideT2DeviceTourViewed(this.rxSharedPreferencesProvider.get());
    }

    public static DeviceSettingsModule_ProvideT2DeviceTourViewedFactory create(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
        return new DeviceSettingsModule_ProvideT2DeviceTourViewedFactory(rxSharedPreferencesProvider);
    }

    public static Preference<Boolean> provideT2DeviceTourViewed(RxSharedPreferences rxSharedPreferences) {
        // Any null returned by the module stops here with a NullPointerException.
        return Preconditions.checkNotNull(DeviceSettingsModule.provideT2DeviceTourViewed(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
